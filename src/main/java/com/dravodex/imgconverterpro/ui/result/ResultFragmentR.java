/*
 * Displays the view model's result items as a vertical list and turns taps into share, delete,
 * folder and selection actions on ResultViewModelR. Hilt injection runs during onAttach:
 * injectContext builds the wrapped context once, then inject fills baseUtil, storageUtil and
 * glideUtil, so any method reading those fields needs the fragment attached first. onCreateView
 * stores the binding, onViewCreated wires the click listeners and starts four view-lifecycle
 * collectors that push view-model state into that binding, and onDestroyView launches a reset in
 * the view model and drops the binding. The share and delete paths read the current item list and
 * format straight from the view model's flows at the moment they run.
 */
package com.dravodex.imgconverterpro.ui.result;

import app.result.DoneListAdapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.BackPressCallback;
import actions.MenuButtonListener;

import com.dravodex.imgconverterpro.helper.model.result.ScopedList;

import config.FeatureFlags;

import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import databinding.ResultBinding;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import formats.ImageFormat;

import handlers.CollectEventsLambda;
import handlers.CollectListLambda;
import handlers.CollectSelectionLambda;
import app.result2.ResetResultsCoroutine;
import handlers.ResolveSourceLambda;
import app.result2.ResultActionListener;
import app.result2.ResultClickHandler;
import handlers.ResultClickListener;
import handlers.ResultFragmentRComponent;
import handlers.ResultMenuListener;

import app.convert.FileUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;

import app.multiple.coroutines.FragmentArgumentsSupplier;

import app.share.BaseHelper;
import app.share.ImageLoader;
import app.share.ShareActions;

@AndroidEntryPoint
public final class ResultFragmentR extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt context wrapper around the attached context; injectContext creates it once and
     * getContext returns it.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context together with componentContext; when true, getContext keeps
     * returning the wrapper after the fragment is detached.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public ResultBinding binding;
    public ShareActions baseUtil;
    public BaseHelper storageUtil;
    public ImageLoader glideUtil;
    /**
     * Replaced by a new adapter on every onViewCreated.
     */
    public DoneListAdapter adapter;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the dependencies are filled only once, however many onAttach calls arrive.
     */
    public boolean injected = false;
    /**
     * Lazily obtains ResultViewModelR through androidx's createViewModelLazy; the three suppliers
     * fill its store, creation-extras and factory producer slots in that order, and nothing is
     * created until getViewModel is first called.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ResultViewModelR.class), new FragmentArgumentsSupplier(28, this),
            new FragmentArgumentsSupplier(29, this), new FragmentArgumentsSupplier(26, this));
    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment is created; it receives the outcome of the system delete confirmation that
     * requestDelete launches.
     */
    public final ActivityResultLauncher deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultMenuListener(this, 0));
    /**
     * Opens the system folder picker; the picked tree Uri, or null when the user cancels, goes to
     * ResultMenuListener.
     */
    public final ActivityResultLauncher manageLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ResultMenuListener(this, 1));

    /**
     * Shares every item in the view model's dialog list at once: each ScopedList is mapped to its
     * Uri, so three items give three Uris in the same order, and these are copied into a fresh
     * ArrayList for shareMultipleFiles.
     */
    public static final void shareAllItems(ResultFragmentR fragment) {
        ShareActions shareActions = fragment.getBaseUtil();
        Iterable value = (List) fragment.getViewModel().dialog.getValue();
        // collectionSizeOrDefault uses the list's size as the initial capacity and falls back to
        // 10 only for an Iterable that is not a Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (ScopedList item : (Iterable<ScopedList>) value) {
            list.add(item.getUriPath());
        }
        ArrayList uris = new ArrayList<>();
        CollectionsKt.toCollection(list, uris);
        StateFlow formatState = fragment.getViewModel().formatState;
        ImageFormat format = (ImageFormat) formatState.getValue();
        String extension;
        boolean isPdf;
        // The PDF flag is true only for the exact lower-case extension "pdf"; a null format, a
        // null extension or "PDF" all give false.
        if (format != null && (extension = format.extension) != null) {
            isPdf = extension.equals("pdf");
        } else {
            isPdf = false;
        }
        shareActions.shareMultipleFiles(uris, isPdf);
    }

    /**
     * Asks the system to confirm deleting every item in the dialog list; the user's answer comes
     * back through deleteLauncher, not as a return value.
     */
    public static final void requestDelete(ResultFragmentR fragment) {
        // MediaStore.createDeleteRequest exists only from API level 30; when this flag is false
        // the method does nothing.
        if (FeatureFlags.isAndroid11) {
            try {
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                Iterable value = (List) fragment.getViewModel().dialog.getValue();
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                for (ScopedList item : (Iterable<ScopedList>) value) {
                    list.add(item.getUriPath());
                }
                ArrayList<Uri> uris = new ArrayList<>();
                CollectionsKt.toCollection(list, uris);
                IntentSender intentSender = MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender();
                // The request carries no fill-in intent and zero flag mask and values, so the
                // PendingIntent is sent unchanged.
                fragment.deleteLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
            } catch (Exception e) {
                // The delete request could not be created; nothing is shown.
            }
        }
    }

    /**
     * Clones the inflater over the Hilt wrapper so views inflated for this fragment see the
     * fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs after onCreateView, so this.binding is set here; each call builds a fresh adapter,
     * listeners and collectors, so a view recreated after a back-stack return is wired again from
     * scratch.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getViewModel().startCollecting();
        ResultBinding binding = this.binding;
        ResultViewModelR viewModel = getViewModel();
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        ImageLoader glideUtil = this.glideUtil;
        // glideUtil is filled by inject; reaching this point before attachment throws
        // UninitializedPropertyAccessException naming the field.
        if (glideUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glideUtil");
            throw null;
        }
        ResultViewModelR adapterViewModel = getViewModel();
        recyclerView.setAdapter(adapter = new DoneListAdapter(glideUtil, this, adapterViewModel));
        binding.folderAction.setOnClickListener(new ResultClickHandler(this, viewModel));
        binding.radioImage.setOnClickListener(new ResultActionListener(viewModel, 0));
        binding.radioPdf.setOnClickListener(new ResultActionListener(viewModel, 1));
        binding.actionSave.setOnClickListener(new ResultClickListener(this, 0));
        binding.actionShare.setOnClickListener(new ResultClickListener(this, 1));
        binding.actionDelete.setOnClickListener(new ResultActionListener(viewModel, 2));
        binding.actionSelectAll.setOnClickListener(new ResultActionListener(viewModel, 3));
        binding.closeImg.setOnClickListener(new ResultClickHandler(viewModel, this));
        MenuButtonListener menuListener = new MenuButtonListener(5, this);
        binding.menuAction.setOnClickListener(menuListener);
        ResultBinding collectBinding = this.binding;
        ResultViewModelR collectViewModel = getViewModel();
        SharedFlow events = collectViewModel.events;
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        // Each collector runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and relaunched by the next onViewCreated; all of them write into
        // collectBinding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventsOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CollectEventsLambda(eventsOwner, events, null, collectBinding, this));
        // -2 is Channel.BUFFERED, the default buffer size; with SUSPEND the upstream waits when
        // this collector falls behind instead of dropping values.
        Flow selectedCount = FlowKt.buffer(collectViewModel.selectedCount, -2, BufferOverflow.SUSPEND);
        LifecycleOwner countOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(countOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CollectSelectionLambda(countOwner, selectedCount, null, collectBinding, this));
        Flow items = FlowKt.buffer(collectViewModel.loading, -2, BufferOverflow.SUSPEND);
        LifecycleOwner itemsOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(itemsOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CollectListLambda(itemsOwner, items, null, collectBinding, this));
        StateFlow formatState = collectViewModel.formatState;
        LifecycleOwner formatOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(formatOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResolveSourceLambda(formatOwner, formatState, null, collectBinding));
        // The back callback is bound to the view lifecycle, so the dispatcher removes it when the
        // view is destroyed; if no activity is found, no callback is registered.
        ComponentActivity activity = FileUtils2.findActivity(this);
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(3, this));
            }
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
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
     * Throws UninitializedPropertyAccessException if called before inject has run.
     */
    public final ShareActions getBaseUtil() {
        ShareActions baseUtil = this.baseUtil;
        if (baseUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
            throw null;
        }
        return baseUtil;
    }

    public final ResultViewModelR getViewModel() {
        return (ResultViewModelR) viewModel$delegate.getValue();
    }

    /**
     * Builds the wrapper from the base context only on the first call; later calls, including
     * those from getContext, keep that first wrapper.
     */
    public final void injectContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * baseUtil comes from the activity-level component, storageUtil and glideUtil from singleton
     * providers; the flag is set before the lookups, so a lookup that throws is not retried.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ResultFragmentRComponent component = (ResultFragmentRComponent) generatedComponent();
            ResultFragmentR fragment = (ResultFragmentR) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            fragment.baseUtil = componentImpl.activityImpl.baseUtil();
            SingletonComponentImpl singletonImpl = componentImpl.singletonImpl;
            fragment.storageUtil = (BaseHelper) singletonImpl.storageUtilProvider.get();
            fragment.glideUtil = (ImageLoader) singletonImpl.glideUtilProvider.get();
        }
    }

    /**
     * Shares a single item's Uri, using the same exact "pdf" test on the current format as
     * shareAllItems.
     */
    public final void shareItem(ScopedList list) {
        ShareActions shareActions = getBaseUtil();
        Uri uriPath = list.getUriPath();
        StateFlow formatState = getViewModel().formatState;
        ImageFormat format = (ImageFormat) formatState.getValue();
        String extension;
        boolean isPdf;
        if (format != null && (extension = format.extension) != null) {
            isPdf = extension.equals("pdf");
        } else {
            isPdf = false;
        }
        shareActions.shareFile(uriPath, isPdf);
    }

    /**
     * Builds a popup from a menu resource, lets ShareActions adjust it for the current format, and
     * shows it through a MenuPopupHelper anchored to the tapped view.
     */
    public final void showMenu(View view) {
        FragmentActivity activity;
        PopupMenu popupMenu = new PopupMenu(activity = requireActivity(), view);
        new SupportMenuInflater(activity).inflate(2131623939, (MenuBuilder) popupMenu.getMenu());
        getBaseUtil();
        ShareActions.selectModeMenu(popupMenu, (ImageFormat) getViewModel().formatState.getValue());
        popupMenu.setOnMenuItemClickListener(new ResultMenuListener(this, 2));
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
        // Delegates to componentManager, whose FragmentComponentManager creates the Hilt component
        // on first use and caches it.
        return componentManager().generatedComponent();
    }

    /**
     * While attached this returns the wrapper; once the base context is null it returns null,
     * unless the context fix is disabled, in which case the old wrapper is returned again.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    /**
     * androidx's onAttach(Context) calls this overload when the host is an activity, so the
     * injection steps can run twice and rely on their own guards; the check throws
     * IllegalStateException when an existing wrapper belongs to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // With a host that is not an activity, this is where injection first runs; with an
        // activity host these calls are already no-ops.
        injectContext();
        inject();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // The binding stored here is what onViewCreated and the collectors read; its root
        // ConstraintLayout becomes the fragment's view.
        this.binding = ResultBinding.inflate(inflater, group);
        ResultBinding binding = this.binding;
        ConstraintLayout root = binding.rootView;
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The reset runs in the view model's scope, so it outlives this view and is not cancelled
        // with the view's collectors; its errors go to FileUtils2.errorHandler.
        super.onDestroyView();
        ResultViewModelR viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), FileUtils2.errorHandler, CoroutineStart.DEFAULT,
                new ResetResultsCoroutine(viewModel, null));
        // Dropping the binding releases the destroyed view tree; the field reads null until the
        // next onCreateView.
        binding = null;
    }
}
