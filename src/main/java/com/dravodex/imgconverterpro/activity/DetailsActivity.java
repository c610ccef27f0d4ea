/*
 * Shows a details screen: onCreate inflates a layout, confirms that each of its ten required child
 * views exists, and wraps them in a DetailsBinding kept in the binding field. After the layout
 * becomes the content view, the progress and content layouts are each passed to setAlpha. A
 * DetailsLoader coroutine is then started in the activity's lifecycle scope, and the close and
 * share image buttons get ButtonClickListener instances with indices 0 and 1. Selecting the menu
 * item with the checked id in onOptionsItemSelected finishes the activity.
 */
package com.dravodex.imgconverterpro.activity;

import common.BaseActivity;
import common.ButtonClickListener;
import common.DetailsLoader;

import bindings.DetailsBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.ActionBar;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DetailsActivity extends BaseActivity {
    public static final int ZERO_MODE = 0;
    /**
     * Neither path is assigned anywhere in this class, so both start as null.
     */
    public String outputPath;
    public String sourcePath;
    public DetailsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getSupportActionBar returns null when the theme provides no action bar, so the up arrow
        // is enabled only when one exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // i always holds the id of the view about to be looked up, so when a lookup fails the code
        // after the labelled block can name that view in its error.
        int i = 2131296334;
        // Every required child view is looked up in turn; the first missing one is reported below.
        missing:
        {
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296334);
            if (layout == null) {
                break missing;
            }
            i = 2131296354;
            ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296354);
            if (layout1 == null) {
                break missing;
            }
            i = 2131296403;
            AppCompatImageView view1 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296403);
            if (view1 == null) {
                break missing;
            }
            i = 2131296407;
            AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296407);
            if (view2 == null) {
                break missing;
            }
            i = 2131296408;
            AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296408);
            if (view3 == null) {
                break missing;
            }
            i = 2131296411;
            AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296411);
            if (view4 == null) {
                break missing;
            }
            i = 2131296759;
            AppCompatImageView view5 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296759);
            if (view5 == null) {
                break missing;
            }
            i = 2131296760;
            AppCompatTextView view6 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296760);
            if (view6 == null) {
                break missing;
            }
            i = 2131296761;
            AppCompatTextView view7 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296761);
            if (view7 == null) {
                break missing;
            }
            i = 2131296762;
            AppCompatTextView view8 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296762);
            if (view8 == null) {
                break missing;
            }
            // Reached only when all ten lookups returned non-null views; the binding keeps the
            // inflated root together with each found view.
            DetailsBinding detailsBinding = new DetailsBinding((ConstraintLayout) view, layout, layout1, view1, view2,
                    view3, view4, view5, view6, view7, view8);
            this.binding = detailsBinding;
            ConstraintLayout root;
            switch (0) {
                case 0:
                    root = (ConstraintLayout) detailsBinding.root;
                    break;
                default:
                    root = (ConstraintLayout) detailsBinding.root;
                    break;
            }
            setContentView(root);
            // Both layouts pass through setAlpha before the loader is launched, so whatever state
            // it gives them is already in place when the loader starts.
            setAlpha((ConstraintLayout) this.binding.progressLayout);
            setAlpha((ConstraintLayout) this.binding.contentLayout);
            // The loader runs in the lifecycle scope, so it is cancelled when the activity is
            // destroyed; the try only covers starting the coroutine, not exceptions thrown later
            // inside DetailsLoader.
            try {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailsLoader(this, null));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            ((AppCompatImageView) this.binding.closeButton).setOnClickListener(new ButtonClickListener(this, 0));
            ((AppCompatImageView) this.binding.shareButton).setOnClickListener(new ButtonClickListener(this, 1));
            // Returning here skips the error path after the block, which is reached only by a
            // break.
            return;
        }
        // getResourceName turns the failing id into its resource name for the message; an id
        // unknown to the resources would throw from this call instead.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with this id finishes the activity; every selection, including that one,
        // still goes to the superclass, whose result is returned.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
