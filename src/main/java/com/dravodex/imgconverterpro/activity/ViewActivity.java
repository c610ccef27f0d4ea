/*
 * Builds its view binding by hand. It inflates a layout, looks up the image view, recycler view
 * and linear layout by ID, and throws if any lookup fails, naming the first one missing. Once all
 * three are found, it sets the content view, launches LoadImagesCoroutine in the lifecycle scope
 * and attaches a click listener to the image view.
 */
package com.dravodex.imgconverterpro.activity;

import ui.ActionClickListener;
import ui.BaseActivity;
import ui.LoadImagesCoroutine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import support.ViewInitializer;

import common.ViewActivityBinding;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList imageList = new ArrayList<>();
    public ViewActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInitializer.init();

        // Inflated with no parent. setContentView attaches the root later.
        View view = getLayoutInflater().inflate(2131492904, null, false);
        // Holds the ID being looked up. Each check sets it before its lookup, so a null result
        // leaves the failing view's ID here for the exception message.
        int missingId = 2131296422;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296422);
        if (imageView != null) {
            missingId = 2131296704;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296704);
            if (recyclerView != null) {
                missingId = 2131296884;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296884);
                if (layout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ViewActivityBinding(root, imageView, recyclerView, layout, 4);
                    // the binding class is shared by several layouts; 4 selects this one
                    switch (4) {
                        default:
                            setContentView(root);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImagesCoroutine(this, null));
                            // The binding was assigned just above, so this check passes and the
                            // listener goes on the bound image view.
                            ViewActivityBinding bind = binding;
                            if (bind == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) bind.imageView).setOnClickListener(new ActionClickListener(this, 2));
                            return;
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if the recycler view is missing,
        // missingId is 2131296704, and the message ends with that ID's full resource name from
        // getResourceName.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
