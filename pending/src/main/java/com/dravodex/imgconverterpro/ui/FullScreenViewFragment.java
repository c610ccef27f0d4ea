package com.dravodex.imgconverterpro.ui;

import A0.e_2;

import F0.w_2;

import app.result.actions.ViewModelStoreSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b0.v_2;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.ResolveSourceContinuation;

import app.share.ImageLoader;

import viewmodel.FullScreenViewComponent;
import viewmodel.FullScreenViewModel;

import w2.h;
import w2.o_2;

@AndroidEntryPoint
public final class FullScreenViewFragment extends v_2 implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public e_2 binding;
    public ImageLoader glideUtil;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final w_2 viewModel$delegate = new w_2(o_2.a(FullScreenViewModel.class), 19, new ViewModelStoreSupplier(10, this));

    @Override
    public final LayoutInflater B(Bundle bundle) {
        // The inflater is cloned with a Hilt context wrapper so that views inflated by this
        // fragment can resolve injected dependencies.
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void G(View view) {
        h.e(view, "view");
        ImageLoader imageLoader = this.glideUtil;
        if (imageLoader != null) {
            FullScreenViewModel viewModel = (FullScreenViewModel) viewModel$delegate.getValue();
            e_2 loadCachedBinding = this.binding;
            h.b(loadCachedBinding);
            TouchImageView touchImageView2 = (TouchImageView) loadCachedBinding.e;
            h.d(touchImageView2, "image");
            imageLoader.loadImage(viewModel.uri, touchImageView2);
            return;
        }
        h.g("glideUtil");
        throw null;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so every later call returns the same context for the
        // fragment's lifetime.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    // Hilt field injection, performed once
    public final void inject() {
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

    /**
     * Returns null while detached unless the get-context fix is disabled, matching Hilt's rule for
     * fragment contexts.
     */
    @Override
    public final Context j() {
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void u(Activity activity) {
        G = true;
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        h.e(inflater, "inflater");
        View inflate = inflater.inflate(2131558459, container, false);
        if (inflate != null) {
            TouchImageView touchImageView = (TouchImageView) inflate;
            // The root view is passed twice because the layout's root is the TouchImageView
            // itself.
            binding = new e_2(touchImageView, touchImageView, 17);
            return touchImageView;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void z() {
        // The binding is dropped when the view is destroyed so it does not hold the view beyond
        // its lifecycle.
        G = true;
        binding = null;
    }
}
