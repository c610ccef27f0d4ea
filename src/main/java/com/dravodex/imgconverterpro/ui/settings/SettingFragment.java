/*
 * Shows a settings screen with ten tappable rows and handles its own Hilt wiring. On attach it
 * wraps the host context and fills base and prefs from the fragment's component. onCreateView
 * inflates the layout, checks that every required child exists and stores a SettingBinding.
 * onViewCreated then reads that binding and gives each row a SettingClickListener, told apart only
 * by an index. showDialog builds a cancelable two-button dialog whose confirm button is handled by
 * a ConfirmDialogListener holding this fragment. The binding must exist before onViewCreated runs,
 * and base must be injected before getBase or showDialog is called.
 */
package com.dravodex.imgconverterpro.ui.settings;

import settingactions.NoOpDialogListener;
import settingactions.SettingClickListener;
import settingactions.SettingFragmentComponent;

import app.share.BaseHelper;
import helpers.ConfirmDialogListener;

import app.convert.FileUtils2;

import androidx.appcompat.app.AlertDialog;

import ui.binding.SettingBinding;

import app.coroutine2.SharedPrefs;

import data.AppRepository;

import di.ActivityComponentImpl;
import di.FragmentComponentImpl;

import androidx.fragment.app.Fragment;

import com.dravodex.imgconverterpro.R;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

@AndroidEntryPoint
public final class SettingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager and then kept. It is volatile so the unlocked first check
     * in that method sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager holderComponentManager;
    /**
     * Monitor used only by componentManager, so two threads cannot both create the manager the
     * first time.
     */
    public final Object componentManagerLock = new Object();
    /**
     * The context returned by getContext. ensureContextWrapper builds it once, and
     * onAttach(Activity) checks it to make sure a later attach is to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. When true, getContext keeps returning the wrapper even after
     * super.getContext() has become null.
     */
    public boolean contextFixDisabled;

    /**
     * Makes injectFragment fill the fields only on the first attach, even though both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    /**
     * Stays null until onCreateView finds every required view; onViewCreated asserts that it is
     * non-null.
     */
    public SettingBinding binding;
    /**
     * Filled by injectFragment; read through getBase, which throws while it is still null.
     */
    public BaseHelper base;
    public SharedPrefs prefs;

    /**
     * Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment are
     * given the fragment-level context rather than the plain host context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Forwards to the one-argument overload below and drops the bundle.
        onViewCreated(view);
    }

    /**
     * Wires the ten rows; the saved state is not needed.
     */
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The local copy is checked once here; checkNotNull throws if onCreateView never stored a
        // binding.
        SettingBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        // Every row gets the same listener class with this fragment and an index from 0 to 9, and
        // the index is the only difference between them. Swapping two numbers therefore swaps the
        // actions those rows trigger; for example, contact-us uses 0 and exit uses 1.
        binding.actionExit.setOnClickListener(new SettingClickListener(this, 1));
        binding.actionFast.setOnClickListener(new SettingClickListener(this, 2));
        binding.actionSavedLocation.setOnClickListener(new SettingClickListener(this, 3));
        binding.actionResetExport.setOnClickListener(new SettingClickListener(this, 4));
        binding.actionRateUs.setOnClickListener(new SettingClickListener(this, 5));
        binding.actionMoreApps.setOnClickListener(new SettingClickListener(this, 6));
        binding.actionPrivacyPolicy.setOnClickListener(new SettingClickListener(this, 7));
        binding.actionShareApp.setOnClickListener(new SettingClickListener(this, 8));
        binding.actionReportBugs.setOnClickListener(new SettingClickListener(this, 9));
        binding.actionContactUs.setOnClickListener(new SettingClickListener(this, 0));
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls free of the lock. The
     * second test inside the lock stops two threads that both saw null from building two managers.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (holderComponentManager == null) {
            synchronized(componentManagerLock) {
                if (holderComponentManager == null) {
                    holderComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return holderComponentManager;
    }

    /**
     * Returns the injected helper. If injectFragment has not run yet, it throws Kotlin's
     * uninitialized-property exception naming "base", so the throw null after that call is never
     * reached.
     */
    public final BaseHelper getBase() {
        BaseHelper base = this.base;
        if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("base");
            throw null;
        }
        return base;
    }

    /**
     * Runs its body only while no wrapper exists, so the wrapper and the fix flag are both fixed
     * by the first attach.
     */
    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets injected before doing the work, so a second attach skips it. It casts the component to
     * FragmentComponentImpl, takes base from a fresh factory call, and takes prefs from the
     * activity-level provider.
     */
    public final void injectFragment() {
        if(!injected) {
            injected = true;
            SettingFragmentComponent component = (SettingFragmentComponent) generatedComponent();
            SettingFragment fragment = (SettingFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.base = fragmentComponent.baseFactory.create();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.prefs = (SharedPrefs) activityComponent.sharedPrefsProvider.get();
            AppRepository repository = (AppRepository) activityComponent.repositoryProvider.get();
        }
    }

    /**
     * Goes through componentManager, so the first call here also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns null once the fragment has no base context, unless the fix is disabled. For example,
     * after detach super.getContext() is null: with contextFixDisabled false this returns null,
     * and with it true it returns the wrapper built earlier.
     */
    @Override
    public final Context getContext() {
        if(super.getContext() != null || contextFixDisabled) {
            ensureContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    /**
     * Before wrapping, checks that any wrapper already built belongs to this same activity. A
     * retained fragment reattached to a different activity therefore fails the state check instead
     * of keeping a stale context.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Both calls do no work after the first attach, so this path repeats nothing when
     * onAttach(Activity) has already run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    /**
     * Static and given the fragment explicitly. Needs an attached fragment, since requireContext
     * throws otherwise, and an injected base. The title, message and both button labels come from
     * getStringOrDefault with "Unknown" as the fallback text.
     */
    public static final void showDialog(SettingFragment settingFragment) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(settingFragment.requireContext());
        String stringOrDefault3 = settingFragment.getBase().getStringOrDefault("Unknown", 2131820728);
        alertDialogBuilder.setTitle(stringOrDefault3);
        String stringOrDefault4 = settingFragment.getBase().getStringOrDefault("Unknown", 2131820727);
        alertDialogBuilder.setMessage(stringOrDefault4);
        alertDialogBuilder.setCancelable(true);
        String stringOrDefault5 = settingFragment.getBase().getStringOrDefault("Unknown", 2131820608);
        // The negative button gets a NoOpDialogListener; the positive one gets a
        // ConfirmDialogListener holding this fragment.
        NoOpDialogListener listener = new NoOpDialogListener(0);
        alertDialogBuilder.setNegativeButton(stringOrDefault5, listener);

        String stringOrDefault6 = settingFragment.getBase().getStringOrDefault("Unknown", 2131820729);
        ConfirmDialogListener listener2 = new ConfirmDialogListener(2, settingFragment);
        alertDialogBuilder.setPositiveButton(stringOrDefault6, listener2);
        alertDialogBuilder.create().show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Forwards to the two-argument overload below and ignores the bundle.
        return onCreateView(inflater, container);
    }

    /**
     * Inflates the screen and binds its views; the saved state is not needed.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the inflated view unattached to container, so the fragment
        // framework can add it itself.
        final View inflated = inflater.inflate(2131558465, container, false);
        // id always holds the view about to be looked up, so when a lookup returns null, the
        // exception at the end can name that view.
        int id = R.id.actionContactUs;
        final LinearLayout actionContactUs = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionContactUs);
        if (actionContactUs != null) {
            id = R.id.actionExit;
            final AppCompatImageButton actionExit = (AppCompatImageButton) ViewBindings.findChildViewById(inflated, R.id.actionExit);
            if (actionExit != null) {
                id = R.id.actionFast;
                final LinearLayout actionFast = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionFast);
                if (actionFast != null) {
                    id = R.id.actionMoreApps;
                    final LinearLayout actionMoreApps = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionMoreApps);
                    if (actionMoreApps != null) {
                        id = R.id.actionPrivacyPolicy;
                        final LinearLayout actionPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionPrivacyPolicy);
                        if (actionPrivacyPolicy != null) {
                            id = R.id.actionRateUs;
                            final LinearLayout actionRateUs = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionRateUs);
                            if (actionRateUs != null) {
                                id = R.id.actionReportBugs;
                                final LinearLayout actionReportBugs = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionReportBugs);
                                if (actionReportBugs != null) {
                                    id = R.id.actionResetExport;
                                    final LinearLayout actionResetExport = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionResetExport);
                                    if (actionResetExport != null) {
                                        id = R.id.actionSavedLocation;
                                        final LinearLayout actionSavedLocation = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionSavedLocation);
                                        if (actionSavedLocation != null) {
                                            id = R.id.actionShareApp;
                                            final LinearLayout actionShareApp = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.actionShareApp);
                                            if (actionShareApp != null) {
                                                id = R.id.title;
                                                // title and tvSavedLocation are only checked for
                                                // presence; they are not kept in the binding.
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.title) != null) {
                                                    id = R.id.tvSavedLocation;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.tvSavedLocation) != null) {
                                                        // The cast requires the layout's top-level view to
                                                        // be a ScrollView.
                                                        final ScrollView root = (ScrollView) inflated;
                                                        this.binding = new SettingBinding(root, actionContactUs, actionExit, actionFast, actionMoreApps, actionPrivacyPolicy, actionRateUs, actionReportBugs, actionResetExport, actionSavedLocation, actionShareApp);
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
                    }
                }
            }
        }
        // Reached as soon as any lookup fails. id still holds the missing view's id, and
        // getResourceName turns it into a name. For example, if actionFast is absent, id equals
        // R.id.actionFast when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }
}
