package com.dravodex.imgconverterpro.ui.dialog;

import I2.A_2;

import J.d_2;

import L1.b_2;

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
import androidx.lifecycle.V;

import b0.W_2;
import b0.o_2;

import compress.FastCompressViewModel;

import app.convert.FileUtils2;

import coroutines.FragmentClickListener;
import app.coroutines.SingleSeekBarListener;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import di.ComponentImpl;
import di.ResolveSourceContinuation;

import flags.FeatureFlags;

import flow.DialogClickListener;
import app.dialog.flow.ExportPathOwnerCollector;
import flow.FastCompressDialogComponent;
import app.dialog.flow.FastCompressLoader;

import seekbar.SeekBarFeature;

import app.share.BaseHelper;

import w2.h;

@AndroidEntryPoint
public final class FastCompressDialog extends o_2 implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public FastCompressViewModel fastDB;
    public d_2 binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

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
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(4);
            }
        }
        Dialog dialog2 = this.k0;
        if (dialog2 != null) {
            // The dialog can only be dismissed through its own buttons; back and outside touches
            // are ignored.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = this.k0;
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        Dialog dialog4 = this.k0;
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height, so the dialog fills
                // the screen width.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void G(View view) {
        h.e(view, "view");
        d_2 fastCompressBinding = this.binding;
        h.b(fastCompressBinding);
        boolean enabled = FeatureFlags.enabled;
        SeekBar seekBar = (SeekBar) fastCompressBinding.h_2;
        // The SeekBar feature is applied only when the global flag is set; the change listener is
        // always attached.
        if (enabled) {
            SeekBarFeature.apply(seekBar);
        }
        seekBar.setOnSeekBarChangeListener(new SingleSeekBarListener(2, fastCompressBinding));
        FastCompressViewModel fastCompressViewModel = this.fastDB;
        if (fastCompressViewModel == null) {
            h.g("fastDB");
            throw null;
        }
        A_2 stateFlow = fastCompressViewModel.stateFlow;
        W_2 viewLifecycleOwner = m();
        // Collects the state flow on the view lifecycle scope, so collection stops when the view
        // is destroyed.
        F2.h.b(V.g(viewLifecycleOwner), null, null, new ExportPathOwnerCollector(viewLifecycleOwner, stateFlow, null, fastCompressBinding), 3);
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View appCompatButton = (AppCompatButton) fastCompressBinding.g;
        h.d(appCompatButton, "btnOkay");
        appCompatButton.setOnClickListener(new DialogClickListener(this, 0, fastCompressBinding));
        View appCompatButton2 = (AppCompatButton) fastCompressBinding.f;
        h.d(appCompatButton2, "btnCancel");
        appCompatButton2.setOnClickListener(new FragmentClickListener(4, this));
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
        // The wrapper is created once; disableGetContextFix is read at the same moment and never
        // refreshed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    // Hilt field injection, performed once
    public final void inject() {
        if (!injected) {
            injected = true;
            FastCompressDialogComponent component = (FastCompressDialogComponent) generatedComponent();
            FastCompressDialog dialog = (FastCompressDialog) UnsafeCasts.unsafeCast(this);
            ComponentImpl singletonComponent = ((ResolveSourceContinuation) component).singletonComponent;
            dialog.fastDB = (FastCompressViewModel) singletonComponent.fastDBProvider.get();
            // The BaseHelper is fetched from the provider but not stored anywhere.
            BaseHelper baseHelper = (BaseHelper) singletonComponent.baseHelperProvider.get();
        }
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
        View inflate = inflater.inflate(2131558443, container, false);
        int i2 = 2131361946;
        LinearLayout linearLayout = (LinearLayout) b_2.e(inflate, 2131361946);
        if (linearLayout != null) {
            i2 = 2131361953;
            AppCompatButton appCompatButton = (AppCompatButton) b_2.e(inflate, 2131361953);
            if (appCompatButton != null) {
                i2 = 2131361954;
                AppCompatButton appCompatButton2 = (AppCompatButton) b_2.e(inflate, 2131361954);
                if (appCompatButton2 != null) {
                    i2 = 2131362051;
                    SeekBar seekBar = (SeekBar) b_2.e(inflate, 2131362051);
                    if (seekBar != null) {
                        i2 = 2131362052;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.e(inflate, 2131362052);
                        if (appCompatTextView != null) {
                            i2 = 2131362287;
                            LinearLayout linearLayout2 = (LinearLayout) b_2.e(inflate, 2131362287);
                            if (linearLayout2 != null) {
                                i2 = 2131362415;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.e(inflate, 2131362415);
                                if (appCompatTextView2 != null) {
                                    this.binding = new d_2((ScrollView) inflate, appCompatButton, appCompatButton2, seekBar, appCompatTextView, 1);
                                    // Starts the loader on the view lifecycle scope as soon as the
                                    // binding exists.
                                    F2.h.b(V.g(m()), null, null, new FastCompressLoader(this, null), 3);
                                    d_2 fastCompressBinding = this.binding;
                                    h.b(fastCompressBinding);
                                    ScrollView scrollView = (ScrollView) fastCompressBinding.e;
                                    h.d(scrollView, "getRoot(...)");
                                    return scrollView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing, and reports its resource name.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void z() {
        // The binding is cleared so that no reference to the destroyed view survives.
        super.z();
        this.binding = null;
    }
}
