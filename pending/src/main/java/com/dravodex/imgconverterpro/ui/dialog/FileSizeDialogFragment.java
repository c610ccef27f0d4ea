package com.dravodex.imgconverterpro.ui.dialog;

import F0.w_2;

import I2.A_2;

import J.d_2;

import L1.b_2;

import a.a_2;

import actions.ActionClickListener;
import app.result.actions.ViewModelStoreSupplier;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.V;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b0.W_2;
import b0.o_2;

import click.ListClickLambda;

import com.dravodex.imgconverterpro.helper.model.FileNamAndSize;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import app.convert.FileUtils2;

import coroutines.FragmentClickListener;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import databinding.PercentageBinding;

import di.ResolveSourceContinuation;

import app.dialog.flow.FileSizeDialogFragmentArgs;
import flow.FileSizeDialogFragmentComponent;
import app.dialog.flow.WriterOwnerCollector;

import java.util.ArrayList;

import m2.i_2;

import app.result.FileNameAdapter;

import app.share.BaseHelper;

import app.viewmodel.ConverterViewModel;

import w2.h;

@AndroidEntryPoint
public final class FileSizeDialogFragment extends o_2 implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public PercentageBinding binding;
    public BaseHelper sizeHelper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Both view models come from lazy delegates, so only the one chosen in G() is ever created.
     */
    public final d_2 singleViewModel$delegate = a_2.i(this, w2.o_2.a(SingleViewModel.class), new ViewModelStoreSupplier(11, this),
            new ViewModelStoreSupplier(12, this), new ViewModelStoreSupplier(13, this));
    public final d_2 multipleViewModel$delegate = a_2.i(this, w2.o_2.a(MultipleViewModel.class), new ViewModelStoreSupplier(14, this),
            new ViewModelStoreSupplier(15, this), new ViewModelStoreSupplier(16, this));
    public final w_2 navArgs$delegate = new w_2(w2.o_2.a(FileSizeDialogFragmentArgs.class), 19, new ViewModelStoreSupplier(17, this));

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void E() {
        super.E();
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
        h.e(view, "view");
        Dialog dialog = this.k0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Soft input mode 4 is SOFT_INPUT_STATE_VISIBLE, which opens the keyboard for the
                // size field.
                window.setSoftInputMode(4);
            }
        }
        // The isBatch navigation argument picks the multiple-image view model; otherwise the
        // single-image view model is used.
        bindState(((FileSizeDialogFragmentArgs) navArgs$delegate.getValue()).isBatch
                ? (MultipleViewModel) multipleViewModel$delegate.getValue()
                : (SingleViewModel) singleViewModel$delegate.getValue());
        PercentageBinding percentageBinding = this.binding;
        h.b(percentageBinding);
        // Preset target sizes in KB
        Iterable asList = m2.h.D(new l2.d_2[]{new l2.d_2("100 KB", 100), new l2.d_2("200 KB", 200), new l2.d_2("500 KB", 500), new l2.d_2("750 KB", 750), new l2.d_2("1.0 MB", 1024), new l2.d_2("1.5 MB", 1536), new l2.d_2("2.0 MB", 2048), new l2.d_2("2.5 MB", 2560), new l2.d_2("3.0 MB", 3072)});
        // The capacity comes from the iterable's size, with 10 used when the size is unknown.
        ArrayList mutableList = new ArrayList<>(i_2.G(asList, 10));
        for (l2.d_2 pair : (Iterable<l2.d_2>) asList) {
            mutableList.add(new FileNamAndSize((String) pair.d, ((Number) pair.e).intValue()));
        }
        FileNameAdapter fileNameAdapter = new FileNameAdapter(mutableList, new ListClickLambda(11, percentageBinding));
        RecyclerView recyclerView = (RecyclerView) percentageBinding.recyclerView;
        M();
        // Three columns, so the nine presets fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(fileNameAdapter);
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View appCompatButton = (AppCompatButton) percentageBinding.btnCancel;
        h.d(appCompatButton, "btnCancel");
        appCompatButton.setOnClickListener(new FragmentClickListener(5, this));
    }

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

    public final void initializeComponentContext() {
        // Created at most once, together with the get-context-fix flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    // Hilt field injection, performed once
    public final void inject() {
        if (!injected) {
            injected = true;
            FileSizeDialogFragmentComponent component = (FileSizeDialogFragmentComponent) generatedComponent();
            ((FileSizeDialogFragment) UnsafeCasts.unsafeCast(this)).sizeHelper =
                    (BaseHelper) ((ResolveSourceContinuation) component).singletonComponent.baseHelperProvider.get();
        }
    }

    /**
     * Collects widthFlow from the chosen view model on the view lifecycle scope, and wires the OK
     * button to that same view model.
     */
    public final void bindState(ConverterViewModel converterViewModel) {
        PercentageBinding percentageBinding = this.binding;
        h.b(percentageBinding);
        A_2 stateFlow = converterViewModel.widthFlow;
        // The state flow is wrapped in an adapter before it is passed to the collector.
        I2.h stateFlowAdapter = new I2.h(stateFlow);
        W_2 viewLifecycleOwner = m();
        F2.h.b(V.g(viewLifecycleOwner), null, null, new WriterOwnerCollector(viewLifecycleOwner, stateFlowAdapter, null, percentageBinding), 3);
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View appCompatButton = (AppCompatButton) percentageBinding.btnOkay;
        h.d(appCompatButton, "btnOkay");
        appCompatButton.setOnClickListener(new ActionClickListener(percentageBinding, converterViewModel, this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context j() {
        if (super.j() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void u(Activity activity) {
        G = true;
        ContextWrapper wrapper = this.componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void v(Context context) {
        super.v(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        h.e(inflater, "inflater");
        View inflate = inflater.inflate(2131558444, container, false);
        int i2 = 2131361946;
        LinearLayout linearLayout = (LinearLayout) b_2.e(inflate, 2131361946);
        if (linearLayout != null) {
            i2 = 2131361953;
            AppCompatButton appCompatButton = (AppCompatButton) b_2.e(inflate, 2131361953);
            if (appCompatButton != null) {
                i2 = 2131361954;
                AppCompatButton appCompatButton2 = (AppCompatButton) b_2.e(inflate, 2131361954);
                if (appCompatButton2 != null) {
                    i2 = 2131362282;
                    RecyclerView recyclerView = (RecyclerView) b_2.e(inflate, 2131362282);
                    if (recyclerView != null) {
                        i2 = 2131362352;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.e(inflate, 2131362352);
                        if (appCompatTextView != null) {
                            i2 = 2131362445;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.e(inflate, 2131362445);
                            if (appCompatTextView2 != null) {
                                i2 = 2131362484;
                                ConstraintLayout constraintLayout = (ConstraintLayout) b_2.e(inflate, 2131362484);
                                if (constraintLayout != null) {
                                    i2 = 2131362485;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.e(inflate, 2131362485);
                                    if (appCompatEditText != null) {
                                        // Only some of the views that were checked are kept in the
                                        // binding.
                                        this.binding = new PercentageBinding((ScrollView) inflate, appCompatButton, appCompatButton2, recyclerView, appCompatEditText);
                                        ScrollView scrollView = (ScrollView) inflate;
                                        h.d(scrollView, "getRoot(...)");
                                        return scrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z() {
        super.z();
        this.binding = null;
    }
}
