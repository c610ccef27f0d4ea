/*
 * Shows a comparison screen made of a close button, a progress bar and a list, and shares a
 * MultipleViewModel with other fragments. Hilt sets up the fragment's context in onAttach and
 * fills glideUtil there. That must happen before onCreateView, which builds the binding.
 * onViewCreated needs that binding: it starts a coroutine tied to the view's lifecycle that
 * receives the model's progress flow, the binding and this fragment. openFullScreen, the
 * OpenInterface callback, navigates to another destination carrying an image path.
 */
package com.dravodex.imgconverterpro.ui.multiple.compare;

import lambdas.ClickLambda;

import app.share.ImageLoader;

import app.convert.FileUtils2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

import callback.OpenInterface;

import androidx.fragment.app.FragmentViewModelLazyKt;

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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class CompareFragment extends Fragment implements OpenInterface, GeneratedComponentManagerHolder {
    /**
     * Set only by inject() from the component's image loader provider, so it stays null until the
     * first onAttach.
     */
    public ImageLoader glideUtil;
    /**
     * Built in onCreateView, and onViewCreated throws if it is still null; nothing here clears it
     * when the view is destroyed.
     */
    public LoadingListBinding binding;
    /**
     * Lock object for the double-checked creation in componentManager(); it is never reassigned.
     */
    public final Object componentLock = new Object();
    /**
     * Read once, together with componentContext. While it is false, getContext() returns null
     * whenever the fragment has no host context.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that a thread reading it outside the lock in componentManager() sees a fully
     * built manager or null, never a half-built one.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Created once by initializeComponentContext() and returned by getContext() from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Lazy holder for the shared MultipleViewModel; the model is created or fetched on the first
     * getValue(), not in the constructor.
     */
    public final Lazy viewModel;
    public boolean injected;

    public CompareFragment() {
        super();
        injected = false;
        // The three suppliers fill createViewModelLazy's producer slots for the ViewModel store,
        // the creation extras and the factory, in that order.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentArgumentsSupplier(5, this), new FragmentArgumentsSupplier(6, this), new FragmentArgumentsSupplier(7, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated through it see this
        // fragment's component context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoadingListBinding binding = this.binding;
        // Throws if onCreateView did not set the binding, so this must run after it.
        Intrinsics.checkNotNull(binding);
        final StateFlow progress = ((MultipleViewModel) viewModel.getValue()).progress;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Launched on the view lifecycle owner's scope, so the coroutine is cancelled when the
        // view is destroyed, not only when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompareLifecycleCoroutine(lifecycleOwner, progress, null, binding, this));
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View actionClose = binding.actionClose;
        Intrinsics.checkNotNullExpressionValue(actionClose, "actionClose");
        // The close button's click goes to ClickLambda, bound to this fragment.
        actionClose.setOnClickListener(new ClickLambda(9, this));
    }

    @Override 
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids the lock on later calls, and the
        // second check inside it stops two threads from each creating a manager.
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
        // Only the first call builds the wrapper and reads the flag; later calls keep both values.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Guards against injecting twice, since both onAttach overloads call inject().
        if (injected) {
            return;
        }
        injected = true;
        // The generated component is cast to the injector type, and the image loader is taken from
        // its singleton provider.
        CompareFragmentInjector component = ((CompareFragmentInjector) generatedComponent());
        ((CompareFragment) UnsafeCasts.unsafeCast(this)).glideUtil = (ImageLoader) ((FragmentComponentImpl) component).singletonComponent.imageLoaderProvider.get();
    }

    @Override 
    public final void openFullScreen(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        try {
            // Navigates with a PathAction that carries the given path.
            NavHostFragment.findNavController(this).navigate(new PathAction(path));
        } catch (Exception e) {
        }
    }

    @Override 
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // With no host context and the flag false, this returns null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity from the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection follows context setup; on a repeat attach with the same activity both calls do
        // nothing.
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
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(2131558455, container, false);
        // resId always holds the id being checked, so the exception below names the first missing
        // view.
        int resId = 2131361851;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361851);
        if (appCompatImageButton != null) {
            resId = 2131362253;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362253);
            if (progressBar != null) {
                resId = 2131362281;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362281);
                if (recyclerView != null) {
                    resId = 2131362471;
                    // This child must exist, but the binding does not keep it.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362471)) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        binding = new LoadingListBinding(constraintLayout, appCompatImageButton, progressBar, recyclerView);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(resId);
        // Reached only when a required child view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
