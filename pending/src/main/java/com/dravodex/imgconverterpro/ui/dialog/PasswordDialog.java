package com.dravodex.imgconverterpro.ui.dialog;

import F0.w_2;

import F1.j_2;

import I2.A_2;

import L1.b_2;

import a.a_2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.V;

import app.coroutines.CancelClickListener;

import app.result.actions.DialogClickListener;

import app.result.actions.ViewModelStoreSupplier;

import app.viewmodel.ConverterViewModel;

import b0.W_2;
import b0.o_2;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import app.dialog.flow.FragmentDelegateSupplier;
import app.dialog.flow.PasswordDialogArgs;
import app.dialog.flow.RepeatOnLifecycleResultCoroutine;

import app.result2.ViewModelFactoryProvider;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ConfirmDialogBinding;

/**
 * Dialog fragment whose view model is chosen at view creation by the isBatch navigation argument,
 * so one layout serves both the batch and single conversion screens.
 */
public final class PasswordDialog extends o_2 {

    public ConfirmDialogBinding binding;
    /**
     * Both view model delegates are lazy, so only the one picked by isBatch is ever created; the
     * other is never touched.
     */
    public final J.d_2 multipleViewModel = a_2.i(this, w2.o_2.a(MultipleViewModel.class), new ViewModelStoreSupplier(25, this), new ViewModelStoreSupplier(26, this), new ViewModelStoreSupplier(27, this));
    public final J.d_2 singleViewModel = a_2.i(this, w2.o_2.a(SingleViewModel.class), new ViewModelStoreSupplier(28, this), new ViewModelFactoryProvider(1, this), new FragmentDelegateSupplier(0, this));
    public final w_2 navArgs = new w_2(w2.o_2.a(PasswordDialogArgs.class), 19, new FragmentDelegateSupplier(1, this));

    @Override
    public final void E() {
        super.E();

        // 1. Prevent dismiss on outside click
        Dialog dialog = this.k0;
        // k0 is null until the dialog exists, so each step checks it before use.
        if (dialog != null) {
            // Back press and outside taps cannot close the dialog; it is closed only through its
            // own buttons.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.k0;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }

        // 2. Set Dialog width to MATCH_PARENT
        Dialog dialog3 = this.k0;
        if (dialog3 != null) {
            Window window = dialog3.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height sized to
                // content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void G(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.k0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Mode 4 asks the keyboard to show as soon as the window gains focus, so the input
            // field can be typed into at once.
            window.setSoftInputMode(4);
        }


        // The cast picks the view model only; both branches go to the same bindState, so the
        // dialog acts the same past this point except for which view model holds the state.
        bindState(((PasswordDialogArgs) this.navArgs.getValue()).isBatch ? (MultipleViewModel) this.multipleViewModel.getValue() : (SingleViewModel) this.singleViewModel.getValue());
    }

    /**
     * Requires that x has already set binding, or checkNotNull throws. Listeners and the collector
     * capture this binding, so they must not outlive the view.
     */
    public final void bindState(ConverterViewModel converterViewModel) {
        ConfirmDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        A_2 pathFlow = converterViewModel.pathFlow;
        // The collector gets a read-only view of pathFlow, so it can only observe and never emit.
        I2.h readOnlyPathFlow = new I2.h(pathFlow);
        W_2 lifecycleOwner = m();
        // Collection is scoped to the view lifecycle owner from m(), so it stops when the view is
        // destroyed and does not write into a released binding.
        F2.h.b(V.g(lifecycleOwner), null, null, new RepeatOnLifecycleResultCoroutine(lifecycleOwner, readOnlyPathFlow, null, binding), 3);
        j_2 unit = j_2.a;
        binding.btnCancel.setOnClickListener(new CancelClickListener(6, this));
        binding.btnOkay.setOnClickListener(new DialogClickListener(converterViewModel, binding, this, 4));
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.confirm_dialog, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // was missing.
        int i = R.id.button_container;

        if (((LinearLayout) b_2.e(inflate, R.id.button_container)) != null) {
            i = R.id.btn_cancel;
            AppCompatButton appCompatButton = (AppCompatButton) b_2.e(inflate, R.id.btn_cancel);
            if (appCompatButton != null) {
                i = R.id.btn_okay;
                AppCompatButton appCompatButton2 = (AppCompatButton) b_2.e(inflate, R.id.btn_okay);
                if (appCompatButton2 != null) {
                    i = R.id.inputField;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.e(inflate, R.id.inputField);
                    if (appCompatEditText != null) {
                        i = R.id.tv_description;
                        if (((AppCompatTextView) b_2.e(inflate, R.id.tv_description)) != null) {
                            i = R.id.tv_dialog_content;
                            if (((AppCompatTextView) b_2.e(inflate, R.id.tv_dialog_content)) != null) {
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
        // Reached only if a required view is absent from the layout; it fails at once instead of
        // later with a bare null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void z() {
        super.z();
        // The binding is cleared after the view is destroyed, so the dialog does not keep views
        // alive. Any later use fails the null checks.
        this.binding = null;
    }

}
