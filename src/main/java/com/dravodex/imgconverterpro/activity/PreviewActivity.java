/*
 * Sets up a preview screen. onCreate inflates the binding, launches LoadPreviewItems in the
 * activity's lifecycle scope and attaches click listeners to the header's progress view and the
 * image view. It then registers a create-document launcher for image MIME types and adds a back
 * callback. Apart from binding and pickerLauncher, the fields are created or declared here but not
 * read in onCreate.
 */
package com.dravodex.imgconverterpro.activity;

import ui.BaseActivity;
import ui.LoadPreviewItems;
import ui.PreviewAdapter;
import ui.PreviewClickListener;
import ui.PreviewKeyListener;

import permissions.PermissionRequester;

import callbacks.PickerResultCallback;

import navigation.BackPressedCallback;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.contract.ActivityResultContracts.CreateDocument;

import databinding.PreviewBinding;

import androidx.activity.result.ActivityResultLauncher;

import support.ViewInitializer;

import common.FileNameResolver;

import java.util.ArrayList;

import widget.LayoutProgressBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PreviewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final FileNameResolver converter = new FileNameResolver(this, 11);
    /**
     * A second resolver built with a different constructor argument (12) from converter (11).
     */
    public final FileNameResolver saveHandler = new FileNameResolver(this, 12);
    public final PermissionRequester permissionHelper = new PermissionRequester(this);
    public final LayoutProgressBinding progressHelper = new LayoutProgressBinding(this);
    public final PreviewKeyListener keyHandler = new PreviewKeyListener(this);
    public final ArrayList items = new ArrayList<>();
    public PreviewAdapter previewAdapter;
    public PreviewBinding binding;
    public ActivityResultLauncher pickerLauncher;
    public int selectedIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before ViewInitializer.init and setContentView, and its root is
        // installed as the content view.
        binding = PreviewBinding.inflate(getLayoutInflater());
        ViewInitializer.init();
        setContentView((ConstraintLayout) binding.root);

        // The coroutine is tied to the lifecycle scope, so it is cancelled when the activity is
        // destroyed. CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPreviewItems(this, null));

        ((AppCompatImageView) ((LayoutProgressBinding) binding.header).progress).setOnClickListener(new PreviewClickListener(this, 0));
        ((ImageView) binding.imageView).setOnClickListener(new PreviewClickListener(this, 1));

        // With CreateDocument, the system picker lets the user create a new document of the given
        // type. The callback receives its Uri, or null if the user cancels.
        CreateDocument contract = new CreateDocument("image/*");
        pickerLauncher = i(new PickerResultCallback(this, 2), contract);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 5));
    }
}
