/*
 * A dialog that takes a chosen storage location and passes its URI to one of two view models,
 * picked by the isBatch navigation argument. Hilt injects sharedRepository from onAttach through
 * inject(), so it is set before onViewCreated reads it. onCreateView builds a ResultItemBinding.
 * onViewCreated launches a collector over the repository's state and wires the okay and cancel
 * buttons. onStorageSelected forwards the chosen URI and then pops the dialog off the navigation
 * back stack. The binding exists only between onCreateView and onDestroyView.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import app.io.ResultItemBinding;

import app.convert.FileUtils2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.result.actions.ResultClickListener;

import androidx.fragment.app.DialogFragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import callbacks.Injectable;

import handlers.DialogClickAdapter;
import handlers.LauncherCallback;

import com.dravodex.imgconverterpro.helper.model.SavedStorageList;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import di.ComponentImpl;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.coroutine2.SharedPrefs;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.dialog.flow.FragmentDelegateSupplier;
import dialogflow.SaveDialogComponent;
import app.dialog.flow.SaveExportPathDialogArgs;
import app.dialog.flow.SaveExportPathOwnerCollector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class SaveExportPathDialog extends DialogFragment implements Injectable, GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so it is non-null only while
     * the view hierarchy exists; onViewCreated asserts this with checkNotNull before each use.
     */
    public ResultItemBinding binding;

    /**
     * Filled by inject() from the singleton component's provider during onAttach; reading it
     * before that throws an uninitialized-property exception, as onViewCreated does explicitly.
     */
    public SharedPrefs sharedRepository;

    /**
     * The view model is not created until the first getValue(); the three suppliers are passed as
     * the store, extras and factory producers that createViewModelLazy expects.
     */
    public final Lazy multipleViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(MultipleViewModel.class),
                    new FragmentDelegateSupplier(12, this),
                    new FragmentDelegateSupplier(13, this),
                    new FragmentDelegateSupplier(14, this)
            );

    /**
     * Built the same way as multipleViewModel and likewise not created until first resolved, for
     * example in the non-batch branch of onStorageSelected.
     */
    public final Lazy singleViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(SingleViewModel.class),
                    new FragmentDelegateSupplier(15, this),
                    new FragmentDelegateSupplier(16, this),
                    new FragmentDelegateSupplier(17, this)
            );


    /**
     * Parses SaveExportPathDialogArgs on first getValue() from the bundle the supplier returns;
     * onStorageSelected reads isBatch from it.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(SaveExportPathDialogArgs.class),
            new FragmentDelegateSupplier(18, this)
    );

    /**
     * Registered in a field initializer, which runs before the fragment reaches CREATED;
     * registerForActivityResult throws if called later. The folder-tree picker result goes to
     * LauncherCallback together with this dialog.
     */
    public final ActivityResultLauncher activityLauncher = this.registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(),
            new LauncherCallback(7, this)
    );

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Without injection this field is null, and the explicit throw names the property instead
        // of failing later with a bare NullPointerException.
        SharedPrefs repo = this.sharedRepository;
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedRepository");
            throw null;
        }
        // Exposes the repository store's state as a read-only StateFlow, which is handed to the
        // collector below.
        StateFlow savedStoragePathFlow = FlowKt.asStateFlow(repo.store.getState());

        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Launched in the view lifecycle's scope rather than the fragment's, so the collector is
        // cancelled when the view is destroyed even if the fragment instance lives on.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(owner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SaveExportPathOwnerCollector(owner, savedStoragePathFlow, null, this)
        );


        FileUtils2 fileUtils = FileUtils2.INSTANCE;


        ResultItemBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The click is handled by DialogClickAdapter, which receives this dialog.
        View okayButton = (AppCompatButton) currentBinding.btnOkay;
        Intrinsics.checkNotNullExpressionValue(okayButton, "btnOkay");
        okayButton.setOnClickListener(
                new DialogClickAdapter(8, this)
        );

        // Each listener re-reads the binding field and asserts it, so neither depends on a stale
        // local.
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ResultClickListener cancelListener = new ResultClickListener(2, this);
        ((AppCompatButton) currentBinding.btnCancel).setOnClickListener(cancelListener);
    }

    @Override
    public final void onStorageSelected(SavedStorageList item) {
        NavArgsLazy args = this.navArgs;
        // Batch mode loads the whole directory into the multiple-file model. Otherwise the
        // single-file output is exported into it.
        boolean isBatch = ((SaveExportPathDialogArgs) args.getValue()).isBatch;
        if (isBatch) {
            MultipleViewModel multiple = (MultipleViewModel) multipleViewModel.getValue();
            // getUriPath() is parsed in both branches, so the view models receive a Uri, not the
            // raw string.
            Uri directoryUri = Uri.parse(item.getUriPath());
            multiple.loadDirectory(directoryUri);
        } else {
            SingleViewModel single = (SingleViewModel) this.singleViewModel.getValue();
            Uri directoryUri = Uri.parse(item.getUriPath());
            single.setOutputDirectory(directoryUri);
        }

        FileUtils2 fileUtils = FileUtils2.INSTANCE;

        // Closes the dialog after the view model update. Any exception from findNavController or
        // popBackStack is caught and ignored, so the update above stays in place even when no
        // navigation controller is found.
        try {
            NavHostFragment.findNavController(this).popBackStack();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // between onDestroyView and a later onCreateView.
        this.binding = null;
    }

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
        // Turning off both back-press and outside-touch cancellation means the dialog closes
        // through its own handlers.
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
                // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the full
                // width and wraps its content vertically.
                int width = -1;
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

    }

    /**
     * Lazily created under lock with double-checked locking; volatile is needed so that a thread
     * skipping the lock sees a fully constructed manager.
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
     * Runs at most once per instance, because later calls see a non-null wrapper; it also records
     * whether the getContext fix is disabled for this base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this, and the injected flag makes the field assignment happen
     * only on the first call.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            SaveDialogComponent generated = (SaveDialogComponent) generatedComponent();
            SaveExportPathDialog fragment = (SaveExportPathDialog) UnsafeCasts.unsafeCast(this);
            ComponentImpl impl = (ComponentImpl) generated;
            fragment.sharedRepository = (SharedPrefs) impl.singletonImpl.sharedRepositoryProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, null is returned unless the fix is disabled; in that case
        // the cached wrapper is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a second attach, the cached wrapper must belong to the same activity, or the check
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

        // Each required child is looked up in turn, and id is updated before each lookup so the
        // exception names the first missing view; for example, if the cancel button is found but
        // the okay button is not, id holds the okay button's id when the loop falls through.
        View rootView = inflater.inflate(2131558451, container, false);

        int id = 2131361953;
        AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361953);
        if (btnCancel != null) {
            id = 2131361954;
            AppCompatButton btnOkay = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131361954);
            if (btnOkay != null) {
                id = 2131362282;
                RecyclerView rvStorage = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362282);
                if (rvStorage != null) {
                    ScrollView root = (ScrollView) rootView;
                    this.binding = new ResultItemBinding(
                            root,
                            btnCancel,
                            btnOkay,
                            rvStorage,
                            11);

                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    return root;
                }
            }
        }

        // This is reached only when a lookup above returned null, and it converts the tracked id
        // into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
