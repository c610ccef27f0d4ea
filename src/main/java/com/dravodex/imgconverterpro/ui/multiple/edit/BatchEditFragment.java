/*
 * Shows a batch of items in a vertical list whose rows can be reordered by dragging. It uses the
 * shared MultipleViewModel and its own EditBatchViewModel. The constructor sets up the result
 * launcher and the touch callback once for each fragment instance. onCreateView builds a
 * PercentageBinding that includes a nested done button. onViewCreated then wires the list, the
 * adapter and the touch helper, and starts a coroutine tied to the view lifecycle that receives
 * the edit model's state flow. When a drag ends, the edit model's items are written back through
 * SetListCoroutine. onDestroyView clears the binding, so the next onViewCreated needs a fresh
 * onCreateView.
 */
package com.dravodex.imgconverterpro.ui.multiple.edit;

import app.coroutines.CallbackDispatcher;
import app.edit.SetListCoroutine;

import app.share.ImageLoader;
import app.share.ShareActions;

import app.convert.FileUtils2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import ui.binding.PercentageBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;

import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import hilt.FragmentComponentImpl;
import hilt.ItemTouchCallback;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.result.TaskListAdapter;

import app.multiple.coroutines.FragmentArgumentsSupplier;

import handlers.TouchLambda;

import editing.BuildPdfLambda;

import app.edit.EditLifecycleCoroutine;

import editing.ResolveSourceContinuation;

import app.media.MetadataReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class BatchEditFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Filled by inject() and then handed to the list adapter; onViewCreated throws if it is still
     * null.
     */
    public ImageLoader glideUtil;
    public PercentageBinding binding;
    /**
     * Recreated on every onViewCreated with the current image loader.
     */
    public TaskListAdapter adapter;
    public final Object componentLock = new Object();
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Taken from the activity component during inject().
     */
    public ShareActions dataHelper;
    public ContextWrapper componentContext;
    public final Lazy viewModel;
    /**
     * Lazy holder for the EditBatchViewModel; read it through getEditViewModel().
     */
    public final Lazy editViewModel;
    public PickList pickList;
    /**
     * Built once in the constructor, so every ItemTouchHelper made in onViewCreated shares this
     * callback across view recreations.
     */
    public final ItemTouchCallback touchCallback;
    /**
     * Registered in the constructor, which meets the Activity Result API rule that registration
     * happens before the fragment is created.
     */
    public final ActivityResultLauncher pickerLauncher;
    public boolean injected;

    public BatchEditFragment() {
        super();
        injected = false;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentArgumentsSupplier(8, this), new FragmentArgumentsSupplier(9, this), new FragmentArgumentsSupplier(10, this));
        // Same lazy pattern as viewModel, with its own three suppliers for the store, the extras
        // and the factory.
        editViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditBatchViewModel.class), new FragmentArgumentsSupplier(11, this), new FragmentArgumentsSupplier(12, this), new FragmentArgumentsSupplier(13, this));
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(9, this));
        // The first argument is a TouchLambda bound to this fragment. The second runs on the edit
        // model's viewModelScope, which outlives the view and is cancelled only when the model is
        // cleared.
        touchCallback = new ItemTouchCallback(new TouchLambda(1, this), () -> {
            // Once a dragged row is let go, the new order becomes the edit model's state.
            BuildersKt.launch(ViewModelKt.getViewModelScope(getEditViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetListCoroutine(getEditViewModel(), getEditViewModel().items, null));
            return Unit.INSTANCE;
        });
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
        final EditBatchViewModel editViewModel = getEditViewModel();
        PercentageBinding binding = this.binding;
        // Throws if onCreateView has not built the binding since the last onDestroyView.
        Intrinsics.checkNotNull(binding);
        requireContext();
        // The orientation 1 is RecyclerView.VERTICAL, and reverseLayout is false, so the first
        // item sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(layoutManager);
        ImageLoader glideUtil = this.glideUtil;
        if (glideUtil == null) {
            // glideUtil is set only by inject(); if it is still null, this throws
            // UninitializedPropertyAccessException naming the field.
            Intrinsics.throwUninitializedPropertyAccessException("glideUtil");
            throw null;
        }
        // The adapter receives the image loader and this fragment.
        adapter = new TaskListAdapter(glideUtil, this);
        ItemTouchCallback touchCallback = this.touchCallback;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        // Attach the touch helper to the list, releasing any list it was attached to before.
        itemTouchHelper.attachToRecyclerView(list);
        // The adapter is set after the layout manager and the touch helper, on the list from the
        // current binding.
        list.setAdapter(adapter);
        StateFlow state = editViewModel.state;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Runs on the view lifecycle owner's scope, so collection of the edit state stops when the
        // view is destroyed. It receives the edit model and the binding to update.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditLifecycleCoroutine(lifecycleOwner, state, null, editViewModel, binding, this));
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        AppCompatImageButton actionClose = (AppCompatImageButton) binding.actionClose;
        Intrinsics.checkNotNullExpressionValue(actionClose, "actionClose");
        // The close and done buttons share the ResolveSourceContinuation type and are told apart
        // by the number passed with this fragment.
        actionClose.setOnClickListener(new ResolveSourceContinuation(this, 0));
        // doneLayout holds the button found inside the included layout, not that layout's root.
        AppCompatImageButton doneImg = binding.doneLayout;
        Intrinsics.checkNotNullExpressionValue(doneImg, "doneImg");
        doneImg.setOnClickListener(new ResolveSourceContinuation(this, 1));
    }

    @Override 
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final EditBatchViewModel getEditViewModel() {
        // The first call creates or fetches the model through the lazy holder; later calls return
        // the same instance.
        return (EditBatchViewModel) editViewModel.getValue();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The generated component is cast to the component type, and three dependencies are read
        // from it below.
        BuildPdfLambda component = ((BuildPdfLambda) generatedComponent());
        BatchEditFragment unsafeCastBatchEditFragment = (BatchEditFragment) UnsafeCasts.unsafeCast(this);
        FragmentComponentImpl component1 = ((FragmentComponentImpl) component);
        // glideUtil comes from the singleton component and dataHelper from the activity component.
        unsafeCastBatchEditFragment.glideUtil = (ImageLoader) component1.singletonComponent.glideUtilProvider.get();
        unsafeCastBatchEditFragment.dataHelper = component1.activityComponent.shareActions();
        MetadataReader taskUtil = (MetadataReader) component1.singletonComponent.taskUtilProvider.get();
    }

    @Override 
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override 
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null;
    }

    @Override 
    public final Context getContext() {
        // With no host context and the fix flag false, this returns null rather than building a
        // wrapper.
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
        // Inflated with attachToRoot false; the fragment manager attaches the returned root.
        View inflate = inflater.inflate(2131558458, container, false);
        // resId always holds the id being checked, so the final exception names the first missing
        // top-level view.
        int resId = 2131361851;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361851);
        if (appCompatImageButton != null) {
            resId = 2131362253;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362253);
            if (progressBar != null) {
                resId = 2131362281;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362281);
                if (recyclerView != null) {
                    resId = 2131362395;
                    View view2131362395 = ViewBindings.findChildViewById(inflate, 2131362395);
                    // The included layout must itself hold a button. A missing inner button throws
                    // here and names the inner id rather than the outer one.
                    if (view2131362395 != null) {
                        int resId2 = 2131362022;
                        AppCompatImageButton appCompatImageButton1 = (AppCompatImageButton) ViewBindings.findChildViewById(view2131362395, 2131362022);
                        if (appCompatImageButton1 == null) {
                            String resourceName = view2131362395.getResources().getResourceName(resId2);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        LinearLayout root = (LinearLayout) view2131362395;
                        AppCompatImageButton bind = appCompatImageButton1;
                        resId = 2131362471;
                        // This child must exist, but the binding does not keep it.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362471);
                        if (linearLayout != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // The binding's last argument is the nested button, which is exposed
                            // as doneLayout.
                            binding = new PercentageBinding(constraintLayout, appCompatImageButton, progressBar, recyclerView, bind);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
