/*
 * Shows result items in a three-column grid backed by ResultViewModel and connects the screen's
 * buttons, popup menu and folder picker to that view model. During onAttach, ensureContext builds
 * the Hilt context wrapper once, and inject then fills glideUtil and baseUtil once. onViewCreated
 * starts a loading job on the IO dispatcher, sets listeners on the binding and launches four
 * view-lifecycle collectors that write view-model flows into the binding. onStart launches another
 * IO job each time the fragment starts, and onDestroyView only drops the binding.
 */
package com.dravodex.imgconverterpro.ui.result.below30;

import actions.BackPressCallback;
import app.result.actions.ClearResultsAction;
import app.result.actions.LaunchClearItems;
import app.result.actions.LaunchCopyItem;
import app.result.actions.LaunchProcessFolder;
import app.result.actions.LaunchScanFolder;
import app.result.actions.LoadAllSources;
import actions.MenuButtonListener;
import app.result.actions.ResultActionClickListener;
import app.result.actions.ResultAdapter;
import actions.ResultCallbackListener;
import actions.ResultFragmentComponent;
import actions.ResultViewClickListener;
import app.result.actions.ViewModelClickListener;
import app.multiple.coroutines.FragmentArgumentsSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import databinding.ResultBinding;

import di.FragmentComponentImpl;

import formats.ImageFormat;

import app.convert.CoroutineErrorHandler;
import app.convert.FileUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

import app.share.ImageLoader;
import app.share.ShareActions;

@AndroidEntryPoint
public final class ResultFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt context wrapper around the attached context; ensureContext creates it once and
     * getContext returns it.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ResultBinding binding;
    /**
     * A new adapter is created on every onViewCreated.
     */
    public ResultAdapter adapter;
    public ImageLoader glideUtil;
    public ShareActions baseUtil;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject from filling the fields more than once across the two onAttach overloads.
     */
    public boolean injected = false;
    public List pendingItems = new ArrayList<>();
    /**
     * Lazy view model lookup; the three suppliers fill androidx's store, creation-extras and
     * factory producer slots, and nothing is created until getViewModel is first called.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ResultViewModel.class), new FragmentArgumentsSupplier(2, this),
            new FragmentArgumentsSupplier(0, this), new FragmentArgumentsSupplier(1, this));
    /**
     * Opens the system folder picker, and ResultCallbackListener receives the picked tree Uri or
     * null on cancel; registration happens at construction because the Activity Result API
     * requires it before the fragment is created.
     */
    public final ActivityResultLauncher deleteLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ResultCallbackListener(this));

    /**
     * Clones the inflater over the Hilt wrapper so inflated views see the fragment's component
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * LoadAllSources runs in the view model's scope on the IO dispatcher, so it keeps running if
     * this view is torn down; its errors go to FileUtils2.errorHandler.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ResultViewModel model = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineErrorHandler errorHandler = FileUtils2.errorHandler;
        BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, new LoadAllSources(model, null));
        ResultBinding binding = this.binding;
        ResultViewModel viewModel = getViewModel();
        requireActivity();
        // Three columns per row; GridLayoutManager lays rows out vertically by default.
        GridLayoutManager manager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter = new ResultAdapter(this));
        // Several listener classes take an int argument and are shared across buttons; the
        // listener objects themselves are rebuilt on every onViewCreated.
        binding.folderAction.setOnClickListener(new ResultViewClickListener(this, 0));
        binding.radioImage.setOnClickListener(new ViewModelClickListener(viewModel, 0));
        binding.radioPdf.setOnClickListener(new ViewModelClickListener(viewModel, 1));
        MenuButtonListener menuListener = new MenuButtonListener(0, this);
        binding.menuAction.setOnClickListener(menuListener);
        binding.actionSelectAll.setOnClickListener(new ViewModelClickListener(viewModel, 2));
        binding.closeImg.setOnClickListener(new ResultActionClickListener(viewModel, this));
        binding.actionDelete.setOnClickListener(new ResultViewClickListener(this, 1));
        binding.actionSave.setOnClickListener(new ResultViewClickListener(this, 2));
        binding.actionShare.setOnClickListener(new ResultActionClickListener(this, viewModel));
        ResultBinding collectBinding = this.binding;
        ResultViewModel collectViewModel = getViewModel();
        SharedFlow events = collectViewModel.events;
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        // These collectors run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed and relaunched by the next onViewCreated; each writes into collectBinding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventsOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LaunchCopyItem(eventsOwner, events, null, collectBinding));
        StateFlow selectedItems = collectViewModel.selectedItems;
        LifecycleOwner selectedOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectedOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LaunchScanFolder(selectedItems, collectBinding, selectedOwner, this, null));
        // -2 is Channel.BUFFERED, the default buffer size; SUSPEND makes the upstream wait instead
        // of dropping values when this collector falls behind.
        Flow pending = FlowKt.buffer(collectViewModel.pending, -2, BufferOverflow.SUSPEND);
        LifecycleOwner pendingOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pendingOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LaunchProcessFolder(pending, collectBinding, pendingOwner, this, null));
        StateFlow format = collectViewModel.format;
        LifecycleOwner formatOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(formatOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LaunchClearItems(formatOwner, format, null, collectBinding));
        // The back callback is bound to the view lifecycle and removed with the view; without an
        // activity no callback is registered.
        ComponentActivity activity = FileUtils2.findActivity(this);
        if (activity != null) {
            OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
            if (backDispatcher != null) {
                backDispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(0, this));
            }
        }
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once the manager exists, and the
     * check inside the lock stops two threads from each creating one.
     */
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

    /**
     * Throws UninitializedPropertyAccessException when inject has not run yet.
     */
    public final ShareActions getBaseUtil() {
        ShareActions baseUtil = this.baseUtil;
        if (baseUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
            throw null;
        }
        return baseUtil;
    }

    /** getBaseUtil under the name the grid's item listener calls. */
    public final ShareActions getShareActions() {
        return getBaseUtil();
    }

    public final ResultViewModel getViewModel() {
        return (ResultViewModel) viewModel$delegate.getValue();
    }

    /**
     * Only the first call builds the wrapper; later calls from getContext and onAttach reuse it.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * glideUtil comes from a singleton provider and baseUtil from the activity-level component;
     * the flag is set before the lookups, so a lookup that throws is not retried.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ResultFragmentComponent component = (ResultFragmentComponent) generatedComponent();
            ResultFragment fragment = (ResultFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            fragment.glideUtil = (ImageLoader) componentImpl.singletonImpl.glideUtilProvider.get();
            fragment.baseUtil = componentImpl.activityImpl.baseUtil();
        }
    }

    /**
     * Inflates a menu resource into a popup, lets ShareActions adjust it for the current format,
     * and shows it through a MenuPopupHelper anchored to the tapped view; the listener class that
     * handles folder-picker results also handles the menu's item clicks here.
     */
    public final void showMenu(View view) {
        FragmentActivity activity;
        PopupMenu popupMenu = new PopupMenu(activity = requireActivity(), view);
        new SupportMenuInflater(activity).inflate(2131623939, (MenuBuilder) popupMenu.getMenu());
        getBaseUtil();
        ShareActions.selectModeMenu(popupMenu, (ImageFormat) getViewModel().format.getValue());
        popupMenu.setOnMenuItemClickListener(new ResultCallbackListener(this));
        // Show the popup unless it is already showing; it needs an anchor view.
        MenuPopupHelper popupHelper = new MenuPopupHelper(activity, (MenuBuilder) popupMenu.getMenu(), view);
        if (!popupHelper.isShowing()) {
            if (view == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.show();
        }
    }

    @Override
    public final Object generatedComponent() {
        // FragmentComponentManager creates the Hilt component on first use and caches it.
        return componentManager().generatedComponent();
    }

    /**
     * Returns null once detached, unless the context fix is disabled, in which case the old
     * wrapper is returned again.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens when one instance is attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx's onAttach(Context) also calls onAttach(Activity) for activity hosts, so these
        // calls may already have run and are then no-ops.
        ensureContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // The stored binding is what onViewCreated and the collectors read; its root
        // ConstraintLayout becomes the fragment's view.
        ConstraintLayout root = (binding = ResultBinding.inflate(inflater, group)).rootView;
        return root;
    }

    @Override
    public final void onStart() {
        // ClearResultsAction is launched on IO in the view model scope on every start, including
        // returns from the background, and it is launched before super.onStart runs.
        ResultViewModel model = getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineErrorHandler errorHandler = FileUtils2.errorHandler;
        BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, new ClearResultsAction(model, null));
        super.onStart();
    }

    @Override
    public final void onDestroyView() {
        // The view-lifecycle collectors and back callback are already cancelled by the time this
        // runs, so dropping the binding leaves nothing that writes to it.
        super.onDestroyView();
        binding = null;
    }
}
