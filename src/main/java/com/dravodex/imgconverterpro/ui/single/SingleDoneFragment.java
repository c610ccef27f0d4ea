/*
 * Shows the result of a single conversion and lets the user act on it, with the same Hilt attach
 * and injection wiring as the settings screen. At construction it sets up a lazy delegate for its
 * SingleViewModel and registers a launcher for the document-tree picker. onCreateView checks that
 * every required child of the layout exists, builds a DetailPanelBinding, and starts an event
 * collector in the view model's scope. onViewCreated then starts five collectors on the view
 * lifecycle, each feeding one view-model flow into the binding, and attaches the button listeners.
 * onDestroyView clears the binding, so view code must not use the field after that.
 */
package com.dravodex.imgconverterpro.ui.single;

import app.result.actions.ResultClickListener;
import app.dialog.flow.FragmentDelegateSupplier;

import app.coroutines.DoneClickListener;
import app.coroutines.FormatClickListener;
import app.coroutines.LifecycleHandleCollector;
import app.coroutines.LifecycleSingleDoneCollector;
import app.coroutines.LifecycleSingleDoneStateCollector;
import singledone.ObserveEventsCollector;
import singledone.PickerResultCallback;
import singledone.SingleDoneFragmentComponent;
import app.coroutines.SingleStateCollector;
import app.coroutines.SingleStateObserver;
import app.coroutines.ViewFileClickListener;

import app.share.ShareActions;
import app.share.ImageLoader;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBindings;

import ui.binding.DetailPanelBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import items.ItemHolder;

import compress.FastCompressBinding;

import app.convert.FileUtils2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import di.FragmentComponentImpl;

import com.dravodex.imgconverterpro.R;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class SingleDoneFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager and then kept. It is volatile so the unlocked first check
     * there sees a fully built manager.
     */
    public volatile FragmentComponentManager holderComponentManager;
    /**
     * Monitor used only while componentManager creates the manager for the first time.
     */
    public final Object componentManagerLock = new Object();
    /**
     * The context handed out by getContext. It is built once and compared against the activity in
     * onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the stored wrapper even after super.getContext() has become
     * null.
     */
    public boolean contextFixDisabled;

    /**
     * Set on the first injection, so later attaches do not fill the fields again.
     */
    public boolean injected = false;

    /**
     * Resolves SingleViewModel on the first getValue and returns the same instance after that. The
     * three FragmentDelegateSupplier instances, which differ only by 23, 24 and 25, supply the
     * producers that createViewModelLazy takes.
     */
    public final Lazy viewModelDelegate;
    /**
     * Non-null only between a successful onCreateView and onDestroyView, which sets it back to
     * null.
     */
    public DetailPanelBinding binding;
    /**
     * Filled in injectFragment from a fresh factory call; getBase throws while it is still null.
     */
    public ShareActions base;
    /**
     * Filled in injectFragment from the activity-level image loader provider.
     */
    public ImageLoader helper;

    /**
     * Every call goes through the lazy delegate. The first call creates or fetches the view model,
     * and later calls return that same object.
     */
    public final SingleViewModel getViewModel() {
        return (SingleViewModel) viewModelDelegate.getValue();
    }

    /**
     * Registered from the instance initializer, before the fragment starts, which
     * registerForActivityResult requires. Picker results go to a PickerResultCallback that holds
     * this fragment.
     */
    public final ActivityResultLauncher pickerLauncher;

    {
        // Runs during construction, before any lifecycle callback, so both final fields are ready
        // by the time onCreate runs.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(23, this), new FragmentDelegateSupplier(24, this), new FragmentDelegateSupplier(25, this));
        this.pickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new PickerResultCallback(0, this));
    }

    /**
     * Clones the inflater onto a Hilt context wrapper, so this fragment's views are given the
     * fragment-level context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DetailPanelBinding binding = this.binding;
        // Throws if onCreateView did not store a binding. Every collector below is handed this
        // same binding object.
        Intrinsics.checkNotNull(binding);
        SingleViewModel viewModel = getViewModel();

        // The shared updates flow is exposed read-only through asStateFlow. It is collected in the
        // view lifecycle's scope, so the collector is cancelled when the view is destroyed.
        MutableStateFlow flow = viewModel.getShared().updates;
        StateFlow wrapped = FlowKt.asStateFlow(flow);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each of the five launches uses the default context and start mode, so each collection
        // begins as soon as its coroutine is dispatched.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleHandleCollector(owner, wrapped, binding));

        // The one-off event stream goes to LifecycleSingleDoneCollector, which also receives the
        // fragment and the view model.
        SharedFlow sharedFlowEvents = viewModel.getEvents();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleSingleDoneCollector(owner2, sharedFlowEvents, binding, this, viewModel));

        // The output-file state goes to a collector that is given the same binding, fragment and
        // view model.
        StateFlow flowState = viewModel.getOutputFile();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleSingleDoneStateCollector(owner3, flowState, binding, this, viewModel));

        // The rate-us state is wrapped read-only before collection, the same way as the updates
        // flow above.
        StateFlow flowDoneState = FlowKt.asStateFlow(viewModel.getRateUsDB().state);
        LifecycleOwner owner4 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SingleStateCollector(owner4, flowDoneState, binding));

        // formatFlow is already a StateFlow, so it is collected without wrapping.
        StateFlow flowInput = viewModel.formatFlow;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SingleStateObserver(owner5, flowInput, binding));

        // Reads the binding and view model again instead of reusing the locals above. Both yield
        // the same objects here, because nothing in between replaces the field or the lazy value.
        DetailPanelBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        SingleViewModel viewModel2 = this.getViewModel();
        // The action layout row gets a ResultClickListener with index 1 and this fragment.
        ResultClickListener clickListener = new ResultClickListener(1, this);
        binding2.actionLayout.setOnClickListener(clickListener);
        
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        // The index is the only thing that separates listeners of the same class.
        // DoneClickListener uses 0 for submit, 1 for actionExit and 2 for delete.
        // FormatClickListener uses 0 for save and 1 for share. ViewFileClickListener uses 0 for
        // the holder image and 1 for export.
        binding2.submit.setOnClickListener(new DoneClickListener(this, 0));
        ((AppCompatImageView) binding2.holder.holderImageView).setOnClickListener(new ViewFileClickListener(viewModel2, this, 0));
        binding2.save.setOnClickListener(new FormatClickListener(viewModel2, 0));
        binding2.export.setOnClickListener(new ViewFileClickListener(viewModel2, this, 1));
        binding2.share.setOnClickListener(new FormatClickListener(viewModel2, 1));
        binding2.actionExit.setOnClickListener(new DoneClickListener(this, 1));
        binding2.delete.setOnClickListener(new DoneClickListener(this, 2));
    }

    /**
     * Double-checked locking: later calls skip the lock, and the check inside it stops two
     * managers from being built.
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
     * Throws Kotlin's uninitialized-property exception naming "base" until injectFragment has run;
     * the throw null is never reached.
     */
    public final ShareActions getBase() {
        ShareActions base = this.base;
        if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("base");
            throw null;
        }
        return base;
    }

    /**
     * Only the first call does any work, so both the wrapper and the fix flag come from the
     * context present at the first attach.
     */
    public final void ensureContextWrapper() {
        if(contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs once per instance, and the flag is set before the work. base comes from a new factory
     * call; helper comes from the activity-level image loader provider.
     */
    public final void injectFragment() {
        if(!injected) {
            injected = true;
            SingleDoneFragmentComponent component = (SingleDoneFragmentComponent) generatedComponent();
            SingleDoneFragment fragment = (SingleDoneFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.base = fragmentComponent.baseFactory.create();
            fragment.helper = (ImageLoader) fragmentComponent.activityComponent.imageLoaderProvider.get();
        }
    }

    /**
     * Goes through componentManager, so calling this first also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns null when the fragment has no base context and the fix is enabled. Otherwise it
     * builds the wrapper if needed and returns it.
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
     * Fails the state check if an existing wrapper belongs to a different activity than this one.
     * After that it wraps and injects, and both steps do nothing on a repeat attach.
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
     * Both steps do nothing after the first attach, so reaching this after onAttach(Activity)
     * repeats nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onDestroyView() {
        // Clearing the field lets the fragment outlive its view without holding the old view tree.
        // Collectors started in onViewCreated end with the view lifecycle scope.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to container, so the fragment framework can add the view
        // itself.
        final View inflated = inflater.inflate(2131558457, container, false);
        // id is updated before each lookup, so the final exception names whichever view was
        // missing.
        int id = R.id.actionExit;
        final AppCompatImageButton actionExit = (AppCompatImageButton) ViewBindings.findChildViewById(inflated, R.id.actionExit);
        if (actionExit != null) {
            // Several children are looked up by raw id only to check that they exist and are not
            // stored. A layout missing any of them still fails at the throw below.
            id = 2131361988;
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131361988) != null) {
                id = R.id.delete;
                final ConstraintLayout delete = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.delete);
                if (delete != null) {
                    id = 2131362009;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, 2131362009) != null) {
                        id = 2131362010;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362010) != null) {
                            id = R.id.export;
                            final ConstraintLayout export = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.export);
                            if (export != null) {
                                id = 2131362047;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, 2131362047) != null) {
                                    id = 2131362048;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362048) != null) {
                                        id = 2131362118;
                                        final View holderView = ViewBindings.findChildViewById(inflated, 2131362118);
                                        if (holderView != null) {
                                            // The holder view is wrapped by
                                            // FastCompressBinding.bind before being stored.
                                            // onViewCreated later reads its holderImageView from
                                            // that binding.
                                            final FastCompressBinding holder = FastCompressBinding.bind(holderView);
                                            id = 2131362115;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, 2131362115) != null) {
                                                id = 2131362154;
                                                final View format = ViewBindings.findChildViewById(inflated, 2131362154);
                                                if (format != null) {
                                                    // The format view is wrapped by ItemHolder.bind and
                                                    // stored in the panel binding as itemHolder.
                                                    final ItemHolder itemHolder = ItemHolder.bind(format);
                                                    id = 2131362204;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362204) != null) {
                                                        id = 2131362276;
                                                        // The name oreviewButton is used as it stands; this
                                                        // view is kept in the binding alongside the rating
                                                        // bar, which is only checked for presence.
                                                        final LinearLayout oreviewButton = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362276);
                                                        if (oreviewButton != null) {
                                                            id = 2131362277;
                                                            if ((RatingBar) ViewBindings.findChildViewById(inflated, 2131362277) != null) {
                                                                id = R.id.save;
                                                                final ConstraintLayout save = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.save);
                                                                if (save != null) {
                                                                    id = 2131362311;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, 2131362311) != null) {
                                                                        id = 2131362314;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362314) != null) {
                                                                            id = R.id.share;
                                                                            final ConstraintLayout share = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.share);
                                                                            if (share != null) {
                                                                                id = 2131362336;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflated, 2131362336) != null) {
                                                                                    id = 2131362337;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362337) != null) {
                                                                                        id = R.id.submit;
                                                                                        final ConstraintLayout submit = (ConstraintLayout) ViewBindings.findChildViewById(inflated, R.id.submit);
                                                                                        if (submit != null) {
                                                                                            id = 2131362443;
                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflated, 2131362443) != null) {
                                                                                                id = 2131362454;
                                                                                                // tvDetailSize and tvModified are the only text
                                                                                                // views kept in the binding; the four text views
                                                                                                // checked after them are only checked for presence.
                                                                                                final AppCompatTextView tvDetailSize = (AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362454);
                                                                                                if (tvDetailSize != null) {
                                                                                                    id = 2131362462;
                                                                                                    final AppCompatTextView tvModified = (AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362462);
                                                                                                    if (tvModified != null) {
                                                                                                        id = 2131362449;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362449) != null) {
                                                                                                            id = 2131362450;
                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362450) != null) {
                                                                                                                id = 2131362451;
                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362451) != null) {
                                                                                                                    id = 2131362452;
                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflated, 2131362452) != null) {
                                                                                                                        id = 2131362472;
                                                                                                                        final LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362472);
                                                                                                                        if (actionLayout != null) {
                                                                                                                            id = 2131362475;
                                                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362475) != null) {
                                                                                                                                // The binding is stored only after every lookup has
                                                                                                                                // passed. The cast requires the layout's root to be
                                                                                                                                // a ConstraintLayout.
                                                                                                                                this.binding = new DetailPanelBinding((ConstraintLayout) inflated, actionExit, delete, export, holder, itemHolder, oreviewButton, save, share, submit, tvDetailSize, tvModified, actionLayout);
                                                                                                                                final SingleViewModel viewModel = getViewModel();
                                                                                                                                // Launched in the view model's scope, not the
                                                                                                                                // view's, so onDestroyView does not cancel it, and
                                                                                                                                // each onCreateView call starts one more collector.
                                                                                                                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEventsCollector(viewModel, null));
                                                                                                                                // The root is read back from the stored binding and
                                                                                                                                // checked non-null before being returned as the
                                                                                                                                // fragment's view.
                                                                                                                                final ConstraintLayout root = this.binding.root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the save view is absent, id equals
        // R.id.save here, and getResourceName turns that id into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }
}
