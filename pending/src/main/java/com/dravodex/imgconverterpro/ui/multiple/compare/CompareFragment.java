package com.dravodex.imgconverterpro.ui.multiple.compare;

import lambdas.ClickLambda;

import utils.GalleryGlideUtil;

import app.convert.FileUtils2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import L1.b_2;

import ui.binding.LoadingListBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.V;
import androidx.recyclerview.widget.RecyclerView;

import b0.W_2;

import listeners.OpenInterface;

import a.a_2;

import comparing.CompareFragmentInjector;
import app.compare.CompareLifecycleCoroutine;
import comparing.PathAction;

import app.multiple.coroutines.FragmentArgumentsSupplier;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import hilt.FragmentComponentImpl;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Hilt fragment that shows the shared batch progress and lets the user open a single path; the
 * view model is shared with the other batch screens.
 */
@AndroidEntryPoint
public final class CompareFragment extends Fragment implements OpenInterface, GeneratedComponentManagerHolder {
    public GalleryGlideUtil glideUtil;
    public LoadingListBinding binding;
    public final Object componentLock = new Object();
    public boolean getContextFixDisabled;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper componentContext;
    public final Lazy viewModel;
    public boolean injected;

    public CompareFragment() {
        super();
        injected = false;
        // The view model is resolved lazily on first getValue, so constructing the fragment does
        // not need a store or owner yet.
        viewModel = a_2.i(this, Reflection.a(MultipleViewModel.class), new FragmentArgumentsSupplier(5, this), new FragmentArgumentsSupplier(6, this), new FragmentArgumentsSupplier(7, this));
    }

    @Override
    public final LayoutInflater B(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.B(savedInstanceState);
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void G(View view) {
        Intrinsics.e(view, "view");
        LoadingListBinding binding = this.binding;
        Intrinsics.b(binding);
        final StateFlow progress = ((MultipleViewModel) viewModel.getValue()).progress;
        W_2 lifecycleOwner = m();
        // The coroutine is tied to the view lifecycle owner, so collection of progress stops when
        // the view is destroyed rather than the fragment.
        F2.h.b(V.g(lifecycleOwner), null, null, new CompareLifecycleCoroutine(lifecycleOwner, progress, null, binding, this), 3);
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View actionClose = binding.actionClose;
        Intrinsics.d(actionClose, "actionClose");
        actionClose.setOnClickListener(new ClickLambda(9, this));
    }

    @Override 
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids taking the lock after the first call,
        // and the second check stops two threads both creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void initializeComponentContext() {
        // Built once per attach; later calls keep the first wrapper so injection and inflation
        // share one context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    public final void inject() {
        // Guard so both attach callbacks can call inject without injecting twice.
        if (injected) {
            return;
        }
        injected = true;
        CompareFragmentInjector component = ((CompareFragmentInjector) generatedComponent());
        ((CompareFragment) UnsafeCasts.unsafeCast(this)).glideUtil = (GalleryGlideUtil) ((FragmentComponentImpl) component).singletonComponent.glideUtilProvider.get();
    }

    @Override 
    public final void c(String path) {
        Intrinsics.e(path, "path");
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        try {
            b_2.f(this).l(new PathAction(path));
        } catch (Exception e) {
        }
    }

    @Override 
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override 
    public final Context j() {
        if (super.j() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override 
    public final void u(Activity activity) {
        // Sets the flag the base attach would set, then checks that a reattached fragment sees the
        // same activity, since the wrapper holds the first one.
        G = true;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        Intrinsics.e(inflater, "inflater");
        View inflate = inflater.inflate(2131558455, container, false);
        int resId = 2131361851;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) b_2.e(inflate, 2131361851);
        if (appCompatImageButton != null) {
            resId = 2131362253;
            ProgressBar progressBar = (ProgressBar) b_2.e(inflate, 2131362253);
            if (progressBar != null) {
                resId = 2131362281;
                RecyclerView recyclerView = (RecyclerView) b_2.e(inflate, 2131362281);
                if (recyclerView != null) {
                    resId = 2131362471;
                    if (((LinearLayout) b_2.e(inflate, 2131362471)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        binding = new LoadingListBinding(constraintLayout, appCompatImageButton, progressBar, recyclerView);
                        Intrinsics.d(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
