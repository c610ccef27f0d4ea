/*
 * Hosts the resize editor. The adapter is created from the shared ResizeSettings instance when the
 * activity is constructed. onCreate inflates the layout through ResizerBinding and starts
 * ResizerLoader in the lifecycle scope. It then attaches ResizerClickListener indices 0 and 1 to
 * the toolbar image and the back button, registers a multiple-content picker handled by
 * PickerCallback, and adds a back-press callback owned by this activity. items, selectedIndex and
 * resizeState are not changed by any code in this class.
 */
package com.dravodex.imgconverterpro.activity;

import common.BaseActivity;
import common.ResizeState;
import common.ResizerAdapter;
import common.ResizerClickListener;
import common.ResizerLoader;

import bindings.ResizerBinding;

import pickers.PickerCallback;

import config.ResizeSettings;

import navigation.BackPressedCallback;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents;

import compat.ViewInitializer;

import androidx.activity.result.ActivityResultLauncher;

import tasks.ActivityTask;

import java.util.ArrayList;

import layouts.LayoutProgressBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EditResizerActivity extends BaseActivity {
    public static final int ZERO_MODE = 0;
    public ResizerBinding binding;
    public ActivityResultLauncher pickLauncher;
    public ResizeState resizeState;
    public int selectedIndex;
    public final ActivityTask backListener = new ActivityTask(this, 11);
    public final ArrayList<String> items = new ArrayList<>();
    public final ResizerAdapter adapter;

    public EditResizerActivity() {
        ResizeSettings settings = ResizeSettings.INSTANCE;
        // Built in the constructor, so the adapter already exists before onCreate runs and
        // receives the ResizeSettings singleton.
        adapter = new ResizerAdapter(settings);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewInitializer.initialize();
        this.binding = ResizerBinding.inflate(getLayoutInflater());
        setContentView((ConstraintLayout) this.binding.root);
        // The loader is launched before any listener is attached, and it runs in the lifecycle
        // scope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizerLoader(this, null));
        ((AppCompatImageView) ((LayoutProgressBinding) this.binding.toolbar).view)
                .setOnClickListener(new ResizerClickListener(this, 0));
        ((ImageView) this.binding.backButton).setOnClickListener(new ResizerClickListener(this, 1));
        // The picker launcher is assigned only here, so it is null before onCreate runs.
        this.pickLauncher = registerForResult(new PickerCallback(this, 1), new GetMultipleContents());
        getBackDispatcher().addCallback(this, new BackPressedCallback(this, 2));
    }
}
