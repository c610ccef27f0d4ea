package com.dravodex.imgconverterpro.ui.dialog;

import F0.w_2;

import F1.j_2;

import I2.A_2;

import L1.b_2;

import a.a_2;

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
import androidx.lifecycle.V;

import app.coroutines.CancelClickListener;

import app.result.actions.DialogClickListener;

import app.share.BaseHelper;

import app.viewmodel.ConverterViewModel;

import b0.W_2;
import b0.o_2;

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
 * Hilt-injected dialog for entering a percentage; as in the password dialog, isBatch picks the
 * view model.
 */
@AndroidEntryPoint
public final class PercentageDialogFragment extends o_2 implements GeneratedComponentManagerHolder {


    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ConfirmDialogBinding binding;
    public BaseHelper presenter;
    /**
     * Lazy; only the one chosen by isBatch in G is created.
     */
    public final J.d_2 singleViewModel =
            a_2.i(this, w2.o_2.a(SingleViewModel.class), new FragmentDelegateSupplier(2, this), new FragmentDelegateSupplier(3, this), new FragmentDelegateSupplier(4, this));
    public final J.d_2 multipleViewModel =
            a_2.i(this, w2.o_2.a(MultipleViewModel.class), new FragmentDelegateSupplier(5, this), new FragmentDelegateSupplier(6, this), new FragmentDelegateSupplier(7, this));

    public final w_2 navArgs = new w_2(w2.o_2.a(PercentageDialogArgs.class), 19, new FragmentDelegateSupplier(8, this));

    @Override
    public final void E() {
        super.E();

        // Prevent dismiss on outside click
        Dialog dialog = this.k0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.k0;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void G(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.k0;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(4);
        }


        bindViewModel(((PercentageDialogArgs) this.navArgs.getValue()).isBatch ? (MultipleViewModel) this.multipleViewModel.getValue() : (SingleViewModel) this.singleViewModel.getValue());
    }

    @Override
    public final LayoutInflater B(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.B(savedInstanceState);
        // The inflater is cloned over the Hilt context wrapper so that views inflated here can
        // resolve injected dependencies.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the field is volatile, so a thread that sees a non-null value
        // sees a fully built manager, and only one manager is ever made.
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
    public final void u(Activity activity) {
        // Sets the started flag directly instead of calling super. The check below rejects
        // re-attachment to a different activity, because a retained fragment would keep a stale
        // component.
        this.G = true;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        initContextWrapper();
        inject();
    }

    // Returns null while detached unless the getContext fix is disabled; otherwise the Hilt context wrapper.
    @Override
    public final Context j() {
        // super.j() is the raw host context; it is null while detached.
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once on first attach and reused afterwards, which keeps the component context
        // stable across calls.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    public final void inject() {
        // The flag is set before the work, so a second attach never injects again, even though u
        // and v both call inject.
        if (!injected) {
            injected = true;
            PercentageDialogComponent component = (PercentageDialogComponent) generatedComponent();
            ((PercentageDialogFragment) UnsafeCasts.unsafeCast(this)).presenter = (BaseHelper) ((FragmentComponentImpl) component).singletonComponent.baseHelperProvider.get();
        }
    }

    public final void bindViewModel(ConverterViewModel converterViewModel) {
        ConfirmDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        A_2 thumbnailSizeFlow = converterViewModel.thumbnailSizeFlow;
        W_2 lifecycleOwner = m();
        // Collects thumbnailSizeFlow only while the view lifecycle is active and writes into this
        // binding.
        F2.h.b(V.g(lifecycleOwner), null, null, new RepeatOnLifecycleSaveCoroutine(lifecycleOwner, thumbnailSizeFlow, null, binding), 3);
        j_2 unit = j_2.a;
        View okayButton = binding.btnOkay;
        Intrinsics.checkNotNullExpressionValue(okayButton, "btnOkay");
        okayButton.setOnClickListener(new DialogClickListener(binding, converterViewModel, this, 5));
        View cancelButton = binding.btnCancel;
        cancelButton.setOnClickListener(new CancelClickListener(7, this));
        // Each bindViewModel call adds another watcher, so it must run once per view, as G does.
        ClampingTextWatcher textWatcher = new ClampingTextWatcher(1, binding);
        binding.inputField.addTextChangedListener(textWatcher);
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) { Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.percentage_dialog, viewGroup, false);
        // i tracks the id being checked, so the exception reports the exact missing view.
        int i = R.id.blank_space;

        if (((LinearLayout) b_2.e(inflate, R.id.blank_space)) != null) {
            i = R.id.btn_cancel;
            AppCompatButton appCompatButton = (AppCompatButton) b_2.e(inflate, R.id.btn_cancel);
            if (appCompatButton != null) {
                i = R.id.btn_okay;
                AppCompatButton appCompatButton2 = (AppCompatButton) b_2.e(inflate, R.id.btn_okay);
                if (appCompatButton2 != null) {
                    i = R.id.indicator;
                    if (((AppCompatTextView) b_2.e(inflate, R.id.indicator)) != null) {
                        i = R.id.title;
                        if (((AppCompatTextView) b_2.e(inflate, R.id.title)) != null) {
                            i = R.id.txt_Rename;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.e(inflate, R.id.txt_Rename);
                            if (appCompatEditText != null) {
                                ScrollView root = (ScrollView) inflate;
                                // The percentage layout is stored in the same binding type as the
                                // password dialog; txt_Rename takes the input field slot.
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
    public final void z() {
        super.z();
        // Drops view references after destroy; later access fails checkNotNull.
        this.binding = null;
    }
}
