/*
 * Shows a loading list screen for the multiple-image flow and lets the user close it or open a
 * path. Hilt wraps the fragment's context and injects the image loader when the fragment attaches.
 * onCreateView inflates the layout and stores a binding, and that binding lives only until
 * onDestroyView. onViewCreated starts a view-scoped collector of the shared MultipleViewModel's
 * progress flow and wires the close button. openPath navigates to a PathDirection built from the
 * given path.
 */
package com.dravodex.imgconverterpro.ui.multiple.view;

import actions.CloseClickListener;

import app.share.ImageLoader;

import androidx.navigation.NavArgsLazy;

import utils.FileUtils;

import kotlinx.coroutines.flow.StateFlow;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import app.callback.OpenInterface;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.FragmentComponentImpl;

import viewmodels.UpdateStateViewModel;

import viewer.PathDirection;
import viewer.ViewFragmentArgs;
import viewer.ViewFragmentEntryPoint;
import app.view.ViewLifecycleCollector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class ViewFragment extends Fragment implements OpenInterface, GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper from the attached base context; getContext returns this
     * wrapper instead of the plain context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextWrapperFixDisabled;
    /**
     * Volatile so that the unsynchronized first check in componentManager() sees a fully built
     * manager once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only from a successful onCreateView until onDestroyView, so onViewCreated can
     * assert it is present.
     */
    public LoadingListBinding binding;
    public ImageLoader fileStore;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call inject(), and this flag keeps the injection to one run per
     * instance.
     */
    public boolean injected = false;

    /**
     * Binds one ViewModel instance to this Fragment's lifecycle and routes delegated state access
     * to it.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new UpdateStateViewModel(14, this),
            new UpdateStateViewModel(15, this), new UpdateStateViewModel(16, this));
    /**
     * Resolves ViewFragmentArgs from the fragment's arguments only on the first getValue call.
     */
    public final NavArgsLazy sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ViewFragmentArgs.class), new UpdateStateViewModel(17, this));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware wrapper as their context instead of the plain
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoadingListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The first getValue creates or looks up the MultipleViewModel, and later calls return the
        // same instance.
        StateFlow progress = ((MultipleViewModel) viewModel.getValue()).progress;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The collector runs in the view lifecycle owner's scope, so it is cancelled when the view
        // is destroyed; it gets the binding and this fragment to update the list and progress.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewLifecycleCollector(owner, progress, null, binding, this));
        FileUtils fileUtils = FileUtils.INSTANCE;
        View actionClose = binding.actionClose;
        Intrinsics.checkNotNullExpressionValue(actionClose, "actionClose");
        actionClose.setOnClickListener(new CloseClickListener(10, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from super.getContext(), so this must run after super.onAttach has
            // set the base context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the component is resolved, so a nested call during injection
            // does not run it again.
            injected = true;
            ViewFragmentEntryPoint entryPoint = (ViewFragmentEntryPoint) generatedComponent();
            ((ViewFragment) UnsafeCasts.unsafeCast(this)).fileStore =
                    (ImageLoader) ((FragmentComponentImpl) entryPoint).singletonComponent.imageLoaderProvider.get();
        }
    }

    @Override
    public final void openPath(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        FileUtils fileUtils = FileUtils.INSTANCE;
        try {
            // NavHostFragment.findNavController throws IllegalStateException when no NavController
            // is found, so that case is caught here along with navigation errors.
            NavHostFragment.findNavController(this).navigate(new PathDirection(path));
        } catch (Exception e) {
            // Navigation failures are ignored.
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix is not disabled; in every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper already exists for a different activity, which means the same
        // instance was attached to two activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558467, group, false);
        // Always holds the id currently being looked up, so the exception below names the first
        // view that was not found.
        int missingId = 2131361851;
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361851);
        if (closeButton != null) {
            missingId = 2131362253;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131362253);
            if (progress != null) {
                missingId = 2131362281;
                RecyclerView rvItemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362281);
                if (rvItemList != null) {
                    missingId = 2131362471;
                    // This view only has to be present; it is not stored in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362471) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new LoadingListBinding(root, closeButton, progress, rvItemList);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup above returns null; for example, if the progress bar is missing,
        // missingId still holds the progress id and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null;
    }
}
