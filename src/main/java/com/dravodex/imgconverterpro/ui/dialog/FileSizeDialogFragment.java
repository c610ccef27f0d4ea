/*
 * A dialog for choosing a target file size, showing a three-column grid of nine presets beside a
 * text field, that back key or outside taps cannot close. The navigation argument isBatch picks
 * the batch or single converter view model. bindState collects that model's width flow into the
 * binding and gives the model to the OK listener. Each view model is created only when its lazy is
 * first read. Injection fills sizeHelper and copies it into stringUtil.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import androidx.navigation.NavArgsLazy;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import actions.ActionClickListener;
import app.dialog.flow.FragmentDelegateSupplier;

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
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;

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


import app.result.FileNameAdapter;

import app.share.BaseHelper;

import app.viewmodel.ConverterViewModel;

import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class FileSizeDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Component context state shared by getContext, the onAttach overloads and inject.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public PercentageBinding binding;
    public BaseHelper sizeHelper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The three suppliers give the view model store, creation extras and factory; nothing is
     * created until getValue.
     */
    public final Lazy singleViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(12, this),
            new FragmentDelegateSupplier(13, this), new FragmentDelegateSupplier(14, this));
    public final Lazy multipleViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentDelegateSupplier(15, this),
            new FragmentDelegateSupplier(16, this), new FragmentDelegateSupplier(17, this));
    /**
     * Reads the navigation arguments on first getValue.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FileSizeDialogFragmentArgs.class), new FragmentDelegateSupplier(18, this));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        // Runs each time the dialog becomes visible; getDialog may be null, hence the checks.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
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
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Mode 4 is SOFT_INPUT_STATE_VISIBLE, so the keyboard can open for the size field.
                window.setSoftInputMode(4);
            }
        }
        // Only the chosen lazy is resolved; isBatch true uses MultipleViewModel, false uses
        // SingleViewModel, and both pass as ConverterViewModel. This call needs the binding, so it
        // must follow onCreateView.
        bindState(((FileSizeDialogFragmentArgs) navArgs$delegate.getValue()).isBatch
                ? (MultipleViewModel) multipleViewModel$delegate.getValue()
                : (SingleViewModel) singleViewModel$delegate.getValue());
        PercentageBinding percentageBinding = this.binding;
        Intrinsics.checkNotNull(percentageBinding);
        // Preset target sizes in KB
        Iterable asList = ArraysKt.asList(new Pair[]{new Pair("100 KB", 100), new Pair("200 KB", 200), new Pair("500 KB", 500), new Pair("750 KB", 750), new Pair("1.0 MB", 1024), new Pair("1.5 MB", 1536), new Pair("2.0 MB", 2048), new Pair("2.5 MB", 2560), new Pair("3.0 MB", 3072)});
        // asList is a Collection, so the capacity is its size of 9; 10 is only the fallback for
        // other iterables.
        ArrayList mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(asList, 10));
        for (Pair pair : (Iterable<Pair>) asList) {
            // Each pair maps to a label and size, e.g. ("1.5 MB", 1536) becomes
            // FileNamAndSize("1.5 MB", 1536), where 1536 = 1.5 × 1024.
            mutableList.add(new FileNamAndSize((String) pair.getFirst(), ((Number) pair.getSecond()).intValue()));
        }
        // The click lambda is built with the binding, so a tapped preset can act on this dialog's
        // views.
        FileNameAdapter fileNameAdapter = new FileNameAdapter(mutableList, new ListClickLambda(11, percentageBinding));
        RecyclerView recyclerView = (RecyclerView) percentageBinding.recyclerView;
        // Three columns lay the nine presets out in three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(fileNameAdapter);
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View appCompatButton = (AppCompatButton) percentageBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnCancel");
        // The cancel listener is built with this fragment.
        appCompatButton.setOnClickListener(new FragmentClickListener(5, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created under the lock; the volatile field lets other threads see the manager
        // once set.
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
        // Builds the wrapper once per fragment instance.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hilt field injection, performed once
    public final void inject() {
        // Prevents a second injection when both onAttach overloads run.
        if (!injected) {
            injected = true;
            FileSizeDialogFragmentComponent component = (FileSizeDialogFragmentComponent) generatedComponent();
            ((FileSizeDialogFragment) UnsafeCasts.unsafeCast(this)).sizeHelper =
                    (BaseHelper) ((ResolveSourceContinuation) component).singletonComponent.baseHelperProvider.get();
            // stringUtil is set only here and holds the same BaseHelper as sizeHelper.
            stringUtil = sizeHelper;
        }
    }

    /**
     * Takes either view model through the shared ConverterViewModel type and needs a live binding,
     * so it must run between onCreateView and onDestroyView.
     */
    public final void bindState(ConverterViewModel converterViewModel) {
        PercentageBinding percentageBinding = this.binding;
        Intrinsics.checkNotNull(percentageBinding);
        StateFlow stateFlow = converterViewModel.getWidthFlow();
        StateFlow stateFlowAdapter = stateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Collection stops when the view lifecycle scope is cancelled, before onDestroyView clears
        // the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WriterOwnerCollector(viewLifecycleOwner, stateFlowAdapter, null, percentageBinding));
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View appCompatButton = (AppCompatButton) percentageBinding.btnOkay;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnOkay");
        // The OK listener gets the binding, the chosen view model and this fragment.
        appCompatButton.setOnClickListener(new ActionClickListener(percentageBinding, converterViewModel, this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached unless an earlier attach set the fix flag.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this activity; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        View inflate = inflater.inflate(2131558444, container, false);
        // i2 tracks the id being checked so the error names the first child missing from the
        // layout.
        int i2 = 2131361946;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361946);
        if (linearLayout != null) {
            i2 = 2131361953;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361953);
            if (appCompatButton != null) {
                i2 = 2131361954;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361954);
                if (appCompatButton2 != null) {
                    i2 = 2131362282;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362282);
                    if (recyclerView != null) {
                        i2 = 2131362352;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362352);
                        if (appCompatTextView != null) {
                            i2 = 2131362445;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362445);
                            if (appCompatTextView2 != null) {
                                i2 = 2131362484;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362484);
                                if (constraintLayout != null) {
                                    i2 = 2131362485;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131362485);
                                    if (appCompatEditText != null) {
                                        // Eight children must exist, but only the root, both
                                        // buttons, the grid and the edit text are kept in the
                                        // binding.
                                        this.binding = new PercentageBinding((ScrollView) inflate, appCompatButton, appCompatButton2, recyclerView, appCompatEditText);
                                        ScrollView scrollView = (ScrollView) inflate;
                                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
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
        // The message carries the missing child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views are not retained.
        this.binding = null;
    }

    // The names the dialogs' click listener reads; the same objects as the fields above.
    public final NavArgsLazy args = navArgs$delegate;
    /**
     * Field initializers run in declaration order, so these aliases copy the delegates assigned
     * above; placed before them, they would hold null.
     */
    public final Lazy singleViewModel = singleViewModel$delegate;
    public final Lazy multipleViewModel = multipleViewModel$delegate;
    public BaseHelper stringUtil;
}
