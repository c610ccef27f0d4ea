/*
 * A dialog with a seek bar and OK and cancel buttons that back key or outside taps cannot close.
 * onCreateView inflates the layout, checks every required child by id, builds FastCompressBinding
 * and launches FastCompressLoader in the view lifecycle scope. onViewCreated then wires the seek
 * bar, collects the injected view model's state flow into the binding and sets the button
 * listeners. onStart adjusts the window each time the dialog becomes visible. onAttach must run
 * first, building the component context and injecting fastDB before onViewCreated reads it.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.FastCompressBinding;

import androidx.viewbinding.ViewBindings;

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
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.DialogFragment;

import data.FastCompressViewModel;

import app.convert.FileUtils2;

import coroutines.FragmentClickListener;
import app.coroutines.SingleSeekBarListener;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.SingletonComponentImpl;
import di.ResolveSourceContinuation;

import flags.FeatureFlags;

import flow.DialogClickListener;
import app.dialog.flow.ExportPathOwnerCollector;
import flow.FastCompressDialogComponent;
import app.dialog.flow.FastCompressLoader;

import seekbar.SeekBarFeature;

import app.share.BaseHelper;

import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class FastCompressDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public FastCompressViewModel fastDB;
    public FastCompressBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        // getDialog can return null, so each step below checks it before use.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Mode 4 is SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard to show when the
                // window gains focus.
                window.setSoftInputMode(4);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Blocks closing with the back key.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Blocks closing by touching outside the dialog.
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height fitted to
                // the content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FastCompressBinding fastCompressBinding = this.binding;
        // Set by onCreateView, which always precedes this call.
        Intrinsics.checkNotNull(fastCompressBinding);
        // The flag is read each time the view is created, so SeekBarFeature.apply only touches
        // this seek bar when it is on at that moment.
        boolean enabled = FeatureFlags.enabled;
        SeekBar seekBar = (SeekBar) fastCompressBinding.seekBar;
        if (enabled) {
            SeekBarFeature.apply(seekBar);
        }
        seekBar.setOnSeekBarChangeListener(new SingleSeekBarListener(2, fastCompressBinding));
        FastCompressViewModel fastCompressViewModel = this.fastDB;
        // fastDB is null only if inject never ran.
        if (fastCompressViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fastDB");
            throw null;
        }
        StateFlow stateFlow = fastCompressViewModel.stateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Collection runs in the view lifecycle scope, which is cancelled when the view is
        // destroyed, so the collector stops before the binding is cleared in onDestroyView.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportPathOwnerCollector(viewLifecycleOwner, stateFlow, null, fastCompressBinding));
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View appCompatButton = (AppCompatButton) fastCompressBinding.btnOkay;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnOkay");
        // The OK listener gets this dialog and the binding.
        appCompatButton.setOnClickListener(new DialogClickListener(this, 0, fastCompressBinding));
        View appCompatButton2 = (AppCompatButton) fastCompressBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "btnCancel");
        appCompatButton2.setOnClickListener(new FragmentClickListener(4, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Same double-checked creation as the other fragments; the volatile field and lock let
        // only one manager be published.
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
     * Only the first call builds the wrapper and reads the getContext fix flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hilt field injection, performed once
    public final void inject() {
        // Guards against injecting twice when both onAttach overloads run.
        if (!injected) {
            injected = true;
            FastCompressDialogComponent component = (FastCompressDialogComponent) generatedComponent();
            FastCompressDialog dialog = (FastCompressDialog) UnsafeCasts.unsafeCast(this);
            SingletonComponentImpl singletonComponent = ((ResolveSourceContinuation) component).singletonComponent;
            // fastDB comes from the singleton component provider, so it is not scoped to this
            // dialog.
            dialog.fastDB = (FastCompressViewModel) singletonComponent.fastDBProvider.get();
            BaseHelper baseHelper = (BaseHelper) singletonComponent.baseHelperProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag was set by an earlier attach.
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
        // Throws IllegalStateException if a retained wrapper points at a different activity than
        // the one now attaching.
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
        View inflate = inflater.inflate(2131558443, container, false);
        // i2 always holds the id being checked, so the exception below names the first missing
        // child; if the seek bar lookup returns null, i2 holds that id and the message includes
        // its resource name.
        int i2 = 2131361946;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361946);
        if (linearLayout != null) {
            i2 = 2131361953;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361953);
            if (appCompatButton != null) {
                i2 = 2131361954;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361954);
                if (appCompatButton2 != null) {
                    i2 = 2131362051;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, 2131362051);
                    if (seekBar != null) {
                        i2 = 2131362052;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362052);
                        if (appCompatTextView != null) {
                            i2 = 2131362287;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362287);
                            if (linearLayout2 != null) {
                                i2 = 2131362415;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362415);
                                if (appCompatTextView2 != null) {
                                    // Seven children are required to exist, but only the root,
                                    // both buttons, the seek bar and the first text view go into
                                    // the binding.
                                    this.binding = new FastCompressBinding((ScrollView) inflate, appCompatButton, appCompatButton2, seekBar, appCompatTextView, 1);
                                    // getViewLifecycleOwner already works inside onCreateView, so
                                    // the loader starts before the view is returned and is
                                    // cancelled with that view lifecycle.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FastCompressLoader(this, null));
                                    FastCompressBinding fastCompressBinding = this.binding;
                                    Intrinsics.checkNotNull(fastCompressBinding);
                                    ScrollView scrollView = (ScrollView) fastCompressBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                    return scrollView;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        // getResourceName turns the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not kept alive.
        this.binding = null;
    }
}
