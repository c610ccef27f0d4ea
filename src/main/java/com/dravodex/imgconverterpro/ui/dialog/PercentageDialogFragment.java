/*
 * Shows a non-cancelable input dialog tied to the thumbnail size flow of either the batch or the
 * single-image view model, and takes a BaseHelper through Hilt field injection. Attaching wraps
 * the base context in a Hilt context wrapper and injects once, filling presenter and stringUtil
 * with the same object. onCreateView inflates percentage_dialog into a ConfirmDialogBinding.
 * onViewCreated picks a view model from the args' isBatch flag, and bindViewModel starts a
 * lifecycle-scoped collector and attaches OK, Cancel and a clamping text watcher. The binding
 * lives from onCreateView until onDestroyView.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import androidx.navigation.NavArgsLazy;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.coroutines.CancelClickListener;

import app.result.actions.DialogClickListener;

import app.share.BaseHelper;

import app.viewmodel.ConverterViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.dialog.flow.ClampingTextWatcher;
import app.dialog.flow.FragmentDelegateSupplier;
import app.dialog.flow.PercentageDialogArgs;
import dialogs.PercentageDialogComponent;
import app.dialog.flow.RepeatOnLifecycleSaveCoroutine;

import injection.FragmentComponentImpl;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ConfirmDialogBinding;

/**
 * GeneratedComponentManagerHolder is implemented here by hand: the members below create the
 * fragment's Hilt component, wrap its context and inject the fields.
 */
@AndroidEntryPoint
public final class PercentageDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {


    /**
     * Built once by initContextWrapper and reused after that; it stays null until the first attach
     * or getContext call.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * volatile so that the double-checked locking in componentManager only sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ConfirmDialogBinding binding;
    public BaseHelper presenter;
    public final Lazy singleViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(2, this), new FragmentDelegateSupplier(3, this), new FragmentDelegateSupplier(4, this));
    public final Lazy multipleViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentDelegateSupplier(5, this), new FragmentDelegateSupplier(6, this), new FragmentDelegateSupplier(7, this));

    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PercentageDialogArgs.class), new FragmentDelegateSupplier(8, this));

    @Override
    public final void onStart() {
        super.onStart();

        // Prevent dismiss on outside click
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Unlike PasswordDialog, the window size is left to the dialog theme;
            // setCancelable(false) also keeps the back key from cancelling.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // 4 is the soft-input state that shows the keyboard when the window opens.
            window.setSoftInputMode(4);
        }


        // With isBatch true the MultipleViewModel is bound, otherwise the SingleViewModel; the
        // unchosen lazy is never resolved here.
        bindViewModel(((PercentageDialogArgs) this.navArgs.getValue()).isBatch ? (MultipleViewModel) this.multipleViewModel.getValue() : (SingleViewModel) this.singleViewModel.getValue());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt context wrapper, so views inflated through it get a
        // context that carries this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, means two racing threads still create only one manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Calls super first (androidx checks that it was called). The check below rejects
        // re-attachment to a different activity, because a retained fragment would keep a stale
        // component.
        super.onAttach(activity);
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so both overloads can run for one attach; the null check in initContextWrapper
        // and the injected flag make the repeat a no-op.
        initContextWrapper();
        inject();
    }

    // Returns null while detached unless the getContext fix is disabled; otherwise the Hilt context wrapper.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        // The wrapper is returned instead of the base context, so lookups made through getContext
        // reach the Hilt component.
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read from the same base context at the same moment, and neither
            // value changes later because the null check skips every later call.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so a second attach does not inject
            // again.
            injected = true;
            PercentageDialogComponent component = (PercentageDialogComponent) generatedComponent();
            ((PercentageDialogFragment) UnsafeCasts.unsafeCast(this)).presenter = (BaseHelper) ((FragmentComponentImpl) component).singletonComponent.baseHelperProvider.get();
            // Assigned right after presenter, so both fields hold the same BaseHelper from here
            // on.
            stringUtil = presenter;
        }
    }

    public final void bindViewModel(ConverterViewModel converterViewModel) {
        ConfirmDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Unlike PasswordDialog's password flow, this flow is passed to the collector as it is,
        // without a read-only wrapper.
        StateFlow thumbnailSizeFlow = converterViewModel.getThumbnailSizeFlow();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Launched in the view lifecycle owner's scope with default start, so collection is
        // scheduled at once and is cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnLifecycleSaveCoroutine(lifecycleOwner, thumbnailSizeFlow, null, binding));
        Unit unit = Unit.INSTANCE;
        View okayButton = binding.btnOkay;
        // Throws a NullPointerException naming btnOkay if it is null; btnCancel is used without
        // this check.
        Intrinsics.checkNotNullExpressionValue(okayButton, "btnOkay");
        okayButton.setOnClickListener(new DialogClickListener(binding, converterViewModel, this, 5));
        View cancelButton = binding.btnCancel;
        cancelButton.setOnClickListener(new CancelClickListener(7, this));
        // bindViewModel runs once per view from onViewCreated, and each view has a fresh binding,
        // so watchers do not pile up on one input field when the view is recreated.
        ClampingTextWatcher textWatcher = new ClampingTextWatcher(1, binding);
        binding.inputField.addTextChangedListener(textWatcher);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) { Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding type is shared with the password dialog; here txt_Rename fills its
        // input-field slot.
        View inflate = layoutInflater.inflate(R.layout.percentage_dialog, viewGroup, false);
        // i always holds the ID being looked up, so a failed lookup names that view; for example,
        // a missing title leaves i at R.id.title.
        int i = R.id.blank_space;

        // blank_space, indicator and title are only checked for presence; the binding does not
        // keep them.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.blank_space)) != null) {
            i = R.id.btn_cancel;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
            if (appCompatButton != null) {
                i = R.id.btn_okay;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_okay);
                if (appCompatButton2 != null) {
                    i = R.id.indicator;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.indicator)) != null) {
                        i = R.id.title;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                            i = R.id.txt_Rename;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.txt_Rename);
                            if (appCompatEditText != null) {
                                // The layout's root view must be a ScrollView for this cast.
                                ScrollView root = (ScrollView) inflate;
                                this.binding = new ConfirmDialogBinding(root, appCompatButton, appCompatButton2, appCompatEditText);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once cleared, bindViewModel's checkNotNull fails until onCreateView builds a new
        // binding.
        this.binding = null;
    }

    // The names the dialogs' click listener reads; the same objects as the fields above.
    public final NavArgsLazy args = navArgs;
    /**
     * Null until inject runs, which is the only place that sets it.
     */
    public BaseHelper stringUtil;
}
