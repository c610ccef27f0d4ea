/*
 * Shows one image full screen. onCreateView inflates a layout whose root is a TouchImageView and
 * wraps it in a binding, then onViewCreated passes the view model's uri and that view to the
 * injected ImageLoader. Either onAttach overload first builds a component context wrapper, then
 * fills glideUtil once. getContext hands out that wrapper, and the component manager is created
 * lazily under a lock. The binding exists only between onCreateView and onDestroyView.
 */
package com.dravodex.imgconverterpro.ui;

import androidx.navigation.NavArgsLazy;

import app.dialog.flow.FragmentDelegateSupplier;
import di.ResolveSourceContinuation;
import viewmodel.FullScreenViewComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;



import app.share.ImageLoader;

import viewmodel.FullScreenViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class FullScreenViewFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public FullScreenViewBinding binding;
    public ImageLoader glideUtil;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolves the FullScreenViewModel on the first getValue, through a supplier bound to this
     * fragment.
     */
    public final NavArgsLazy viewModel$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FullScreenViewModel.class), new FragmentDelegateSupplier(22, this));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's component context instead of the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageLoader imageLoader = this.glideUtil;
        if (imageLoader != null) {
            FullScreenViewModel viewModel = (FullScreenViewModel) viewModel$delegate.getValue();
            FullScreenViewBinding loadCachedBinding = this.binding;
            // Non-null here because onCreateView has just set it; otherwise this throws.
            Intrinsics.checkNotNull(loadCachedBinding);
            TouchImageView touchImageView2 = (TouchImageView) loadCachedBinding.e;
            Intrinsics.checkNotNullExpressionValue(touchImageView2, "image");
            imageLoader.loadImage(viewModel.uri, touchImageView2);
            return;
        }
        // glideUtil is null only when inject never ran, so reaching here means onAttach was
        // skipped.
        Intrinsics.throwUninitializedPropertyAccessException("glideUtil");
        throw null;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a published manager visible to all
        // threads, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds the wrapper once; later calls from getContext or a second onAttach keep the first
     * one.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hilt field injection, performed once
    public final void inject() {
        // Both onAttach overloads can run for one attach, so the flag stops a second lookup from
        // the component.
        if (!injected) {
            injected = true;
            FullScreenViewComponent component = (FullScreenViewComponent) generatedComponent();
            ((FullScreenViewFragment) UnsafeCasts.unsafeCast(this)).glideUtil =
                    (ImageLoader) ((ResolveSourceContinuation) component).singletonComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While unattached the base context is null, and null is returned unless an earlier attach
        // set disableGetContextFix.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131558459, container, false);
        if (inflate != null) {
            TouchImageView touchImageView = (TouchImageView) inflate;
            // The single TouchImageView is both the binding's root and its image field.
            binding = new FullScreenViewBinding(touchImageView, touchImageView);
            return touchImageView;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the destroyed view from being held; onViewCreated relies on
        // the next onCreateView setting it again.
        binding = null;
    }
}
