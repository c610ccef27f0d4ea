/*
 * A dialog that lists storage locations in a RecyclerView and shows a card label chosen by the
 * isPdf navigation argument. onCreateView builds a TintResources binding. onViewCreated attaches a
 * TaskListAdapter and launches two collectors in the view lifecycle scope. One collector reads the
 * repository's stored state and the other reads the view model's items, and both receive the
 * binding and the adapter. onStorageSelected records the chosen folder, starts an IO load of its
 * URI in the view model's scope and pops the dialog. Hilt injects stringUtil and sharedRepository
 * in onAttach, before onViewCreated reads them.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import app.io.ResultItemBinding;

import app.convert.FileUtils2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import ui.binding.TintResources;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import app.share.BaseHelper;

import callbacks.Injectable;

import app.result.TaskListAdapter;

import app.result2.UriLoadCoroutine;

import com.dravodex.imgconverterpro.helper.model.SavedStorageList;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import di.ComponentImpl;
import di.ImageMetadata;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.coroutine2.SharedPrefs;

import kotlinx.coroutines.CoroutineScope;

import selection.FolderSelection;

import listeners.ShowClickListener;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.dialog.flow.FragmentDelegateSupplier;
import app.dialog.flow.ResourceCopyOwnerCollector;
import app.dialog.flow.ResourceCopyOwnerFlowCollector;
import dialogflow.ShowDialogComponent;
import app.dialog.flow.ShowExportPathDialogArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.result.actions.ResultClickListener;

@AndroidEntryPoint
public final class ShowExportPathDialog extends DialogFragment implements Injectable, GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated asserts this once and then uses the local copy throughout.
     */
    public TintResources binding;

    /**
     * Injected in onAttach; the card label text is read through it in onViewCreated.
     */
    public BaseHelper stringUtil;

    public SharedPrefs sharedRepository;

    /**
     * Not created until first resolved in onViewCreated or onStorageSelected; the three suppliers
     * serve as the store, extras and factory producers that createViewModelLazy expects.
     */
    public final Lazy resultViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(ResultViewModelR.class),
        new FragmentDelegateSupplier(19, this),
        new FragmentDelegateSupplier(20, this),
        new FragmentDelegateSupplier(21, this)
    );

    /**
     * Parses ShowExportPathDialogArgs on first getValue() from the bundle the supplier returns;
     * only isPdf is read here.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(ShowExportPathDialogArgs.class),
        new FragmentDelegateSupplier(22, this)
    );

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater with the Hilt context wrapper, so views inflated through it see the
        // wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context wrappedContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(wrappedContext);
    }

    @Override
    public final void onStart() {
        // Makes back-press and outside-touch dismissal unavailable, so the dialog closes through
        // its own listeners and the selection path.
        super.onStart();
        Dialog currentDialog = this.getDialog();
        if (currentDialog != null) {
            currentDialog.setCancelable(false);
        }

        currentDialog = this.getDialog();
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(false);
        }

        Dialog layoutDialog = this.getDialog();
        if (layoutDialog != null) {
            Window window = layoutDialog.getWindow();
            if (window != null) {
                // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, giving a full-width window whose
                // height wraps the content.
                int width = -1;
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // --- binding root ---
        TintResources binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // --- viewmodel ---
        ResultViewModelR viewModel = (ResultViewModelR) this.resultViewModel.getValue();

        // --- adapter ---

        TaskListAdapter adapter = new TaskListAdapter(this);

        // --- recyclerview setup ---
        this.requireContext();
        // 1 is the vertical orientation and false keeps the normal item order, so the list scrolls
        // top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = (RecyclerView) binding.rvStorage;
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // --- observe saved storage path ---
        SharedPrefs repository = this.sharedRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedRepository");
            throw null;
        }

        // Wraps the store state as a read-only StateFlow for the first collector.
        StateFlow savedStoragePathFlow = FlowKt.asStateFlow(repository.store.getState());
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Both collectors share the view lifecycle scope, so they stop when the view is destroyed;
        // each receives the same binding and adapter, which keeps them working on one list.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(owner),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new ResourceCopyOwnerCollector(owner, savedStoragePathFlow, null, binding, adapter)
        );

        // --- observe view model items ---
        StateFlow items = viewModel.items;
        // The view lifecycle owner is read again for the items collector; the second launch
        // mirrors the first but collects viewModel.items.
        LifecycleOwner itemsOwner = this.getViewLifecycleOwner();
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(itemsOwner),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new ResourceCopyOwnerFlowCollector(itemsOwner, items, null, binding, adapter)
        );

        // --- listeners ---
        ShowClickListener pathClickListener = new ShowClickListener(viewModel, 5, this);
        ((ConstraintLayout) binding.dialogStoragePathLayout).setOnClickListener(pathClickListener);

        // Cancel is handled by ResultClickListener with this dialog.
        ResultClickListener cancelListener = new ResultClickListener(3, this);
        ((AppCompatButton) binding.btnCancel).setOnClickListener(cancelListener);

        // --- set card text ---
        boolean isPdf = ((ShowExportPathDialogArgs) this.navArgs.getValue()).isPdf;

        BaseHelper helper;
        int textRes;
        // Both branches need stringUtil, so each repeats the null check that throws with the
        // property name if injection has not run.
        if (isPdf) {
            helper = this.stringUtil;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stringUtil");
                throw null;
            }
            textRes = 2131820689;
        } else {
            helper = this.stringUtil;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stringUtil");
                throw null;
            }
            textRes = 2131820688;
        }

        // The label comes from stringUtil, which receives "Unknown" together with the chosen
        // resource id.
        String text = helper.getStringOrDefault("Unknown", textRes);
        ((AppCompatTextView) binding.lblCardText).setText(text);
    }

    @Override
    public final void onStorageSelected(SavedStorageList item) {
        // The chosen folder path is stored as a FolderSelection before the URI load starts, and
        // both calls go to the same view model instance.
        Lazy viewModelLazy = this.resultViewModel;
        ((ResultViewModelR) viewModelLazy.getValue()).selectFolder(new FolderSelection(item.getFolderPath()));
        ResultViewModelR viewModel = (ResultViewModelR) viewModelLazy.getValue();
        String uriPath = item.getUriPath();
        // Throws a NullPointerException naming uriPath if the item carries no URI, before any
        // coroutine is launched.
        Intrinsics.checkNotNullParameter(uriPath, "uriPath");
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineContext dispatcher = Dispatchers.getIO();
        // Because this new SupervisorJob is added to the context, it becomes the parent of the
        // launched coroutine in place of the scope's own job.
        Job job = SupervisorKt.SupervisorJob(null);
        // UriLoadCoroutine runs on the IO dispatcher with the view model and the URI string.
        BuildersKt.launch(scope, dispatcher.plus(job), CoroutineStart.DEFAULT, new UriLoadCoroutine(viewModel, uriPath, null));
        FileUtils2 fileUtils = FileUtils2.INSTANCE;
        // Closes the dialog after the work above is started. Any exception from findNavController
        // or popBackStack is caught and ignored, so the folder selection and the load both stand.
        try {
            NavHostFragment.findNavController(this).popBackStack();
        } catch (Exception e) {
        }
    }

    /**
     * Lazily created under lock with double-checked locking; volatile ensures that a thread
     * skipping the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Runs once per instance, because later calls see a non-null wrapper; it also records whether
     * the getContext fix is disabled.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this, and the injected flag makes the two provider lookups
     * happen only on the first call.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ShowDialogComponent generated = (ShowDialogComponent) generatedComponent();
            ShowExportPathDialog fragment = (ShowExportPathDialog) UnsafeCasts.unsafeCast(this);
            ImageMetadata impl = ((ComponentImpl) generated).singletonImpl;
            fragment.stringUtil = (BaseHelper) impl.stringUtilProvider.get();
            fragment.sharedRepository = (SharedPrefs) impl.sharedRepositoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach this returns null unless the fix is disabled, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the cached wrapper must resolve to the same activity, or the check
        // throws with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Eight child views are looked up in nesting order, and id is updated before each lookup
        // so the exception names the first one missing.
        View rootView = inflater.inflate(2131558452, container, false);

        int id = 2131361858;
        ConstraintLayout dialogStoragePathLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361858);
        if (dialogStoragePathLayout != null) {
            id = 2131361953;
            AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361953);
            if (btnCancel != null) {
                id = 2131362046;
                AppCompatImageView imgHeaderBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362046);
                if (imgHeaderBack != null) {
                    id = 2131362224;
                    AppCompatTextView lblCardText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362224);
                    if (lblCardText != null) {
                        id = 2131362225;
                        // This view and the one checked at 2131362445 must be present, but neither
                        // is kept in the binding.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362225) != null) {
                            id = 2131362282;
                            RecyclerView rvStorage = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362282);
                            if (rvStorage != null) {
                                id = 2131362332;
                                AppCompatImageView storagePathIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362332);
                                if (storagePathIndicator != null) {
                                    id = 2131362445;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362445) != null) {
                                        ScrollView root = (ScrollView) rootView;
                                        this.binding = new TintResources(
                                                root,
                                                dialogStoragePathLayout,
                                                btnCancel,
                                                imgHeaderBack,
                                                lblCardText,
                                                rvStorage,
                                                storagePathIndicator);

                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null, and it turns the tracked id into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        this.binding = null;
    }
}
