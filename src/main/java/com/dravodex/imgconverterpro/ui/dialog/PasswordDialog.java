/*
 * Shows a non-cancelable input dialog tied to either the batch or the single-image view model.
 * onCreateView inflates confirm_dialog, checks each required child and builds the binding.
 * onViewCreated then reads the navigation args' isBatch flag, resolves one view model and hands it
 * to bindState. bindState starts collecting that view model's password StateFlow on the view
 * lifecycle and attaches the OK and Cancel listeners. All of these share the binding field, which
 * lives from onCreateView until onDestroyView.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import androidx.navigation.NavArgsLazy;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.app.Dialog;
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
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.coroutines.CancelClickListener;

import app.result.actions.DialogClickListener;

import app.viewmodel.ConverterViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import app.dialog.flow.FragmentDelegateSupplier;
import app.dialog.flow.PasswordDialogArgs;
import app.dialog.flow.RepeatOnLifecycleResultCoroutine;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ConfirmDialogBinding;

public final class PasswordDialog extends DialogFragment {

    public ConfirmDialogBinding binding;
    /**
     * Both view models are lazies, so neither is created until getValue is called; onViewCreated
     * resolves only the one that isBatch selects.
     */
    public final Lazy multipleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentDelegateSupplier(26, this), new FragmentDelegateSupplier(27, this), new FragmentDelegateSupplier(28, this));
    public final Lazy singleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(29, this), new FragmentDelegateSupplier(3, this), new FragmentDelegateSupplier(0, this));
    /**
     * The arguments are not read until the first getValue, which happens in onViewCreated.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PasswordDialogArgs.class), new FragmentDelegateSupplier(1, this));

    @Override
    public final void onStart() {
        super.onStart();

        // 1. Prevent dismiss on outside click
        Dialog dialog = getDialog();
        // The dialog is null until it exists, so each step checks it before use.
        if (dialog != null) {
            // setCancelable(false) also keeps the back key from cancelling the dialog.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }

        // 2. Set Dialog width to MATCH_PARENT
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width
                // and its height wraps the content; onStart runs after the dialog window exists,
                // and again on every start.
                window.setLayout(-1, -2);
            }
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


        // With isBatch true the MultipleViewModel is bound; with false the SingleViewModel is
        // bound, and the other lazy is never resolved by this call.
        bindState(((PasswordDialogArgs) this.navArgs.getValue()).isBatch ? (MultipleViewModel) this.multipleViewModel.getValue() : (SingleViewModel) this.singleViewModel.getValue());
    }

    /**
     * Requires that onCreateView has already set binding, or checkNotNull throws. Listeners and the collector
     * capture this binding, so they must not outlive the view.
     */
    public final void bindState(ConverterViewModel converterViewModel) {
        ConfirmDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        StateFlow pathFlow = converterViewModel.password;
        // The cast requires password to be a MutableStateFlow at runtime, or a ClassCastException
        // is thrown; the collector only gets a read-only view of it.
        StateFlow readOnlyPathFlow = FlowKt.asStateFlow((kotlinx.coroutines.flow.MutableStateFlow) pathFlow);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Collection is scoped to the view lifecycle owner, so it stops when the view is
        // destroyed and does not write into a released binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepeatOnLifecycleResultCoroutine(lifecycleOwner, readOnlyPathFlow, null, binding));
        Unit unit = Unit.INSTANCE;
        binding.btnCancel.setOnClickListener(new CancelClickListener(6, this));
        // The OK listener receives the view model, the binding and this dialog, so it works on
        // whichever view model onViewCreated chose.
        binding.btnOkay.setOnClickListener(new DialogClickListener(converterViewModel, binding, this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.confirm_dialog, viewGroup, false);
        // i always holds the ID being looked up, so a failed lookup names that view in the
        // exception; for example, a missing btn_okay leaves i at R.id.btn_okay.
        int i = R.id.button_container;

        // button_container, tv_description and tv_dialog_content are only checked for presence;
        // the binding keeps just the root, both buttons and the input field.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.button_container)) != null) {
            i = R.id.btn_cancel;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
            if (appCompatButton != null) {
                i = R.id.btn_okay;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_okay);
                if (appCompatButton2 != null) {
                    i = R.id.inputField;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.inputField);
                    if (appCompatEditText != null) {
                        i = R.id.tv_description;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_description)) != null) {
                            i = R.id.tv_dialog_content;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_dialog_content)) != null) {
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
        // Cleared so the fragment does not keep the destroyed view; bindState's checkNotNull fails
        // until the next onCreateView builds a new binding.
        this.binding = null;
    }


    // The name the dialogs' click listener reads; the same object as navArgs.
    public final NavArgsLazy args = navArgs;
}
