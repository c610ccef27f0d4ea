/*
 * Shows the result screen for a batch image conversion. It inflates its layout by hand into a
 * RateBinding, attaches click listeners that hand work to the shared MultipleViewModel, and starts
 * five coroutines in the view lifecycle scope that redraw parts of that binding from view-model
 * flows. Hilt injection is managed inside the fragment: either onAttach overload builds a context
 * wrapper and then calls inject, which fills the share helper and image loader from the generated
 * component. The binding is non-null only from onCreateView until onDestroyView, and every method
 * here that reads it checks it with checkNotNull, so a call outside that span fails at once with a
 * NullPointerException.
 */
package com.dravodex.imgconverterpro.ui.multiple;

import app.share.ImageLoader;
import app.share.ShareActions;

import app.media.MetadataReader;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBindings;

import ui.binding.RateBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.coroutines.CallbackDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import di.ActivityModuleImpl;
import di.ComponentImpl;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import formats.ImageFormat;

import app.convert.FileUtils2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.result.DoneListAdapter;

import app.result.actions.ResultClickListener;

import kotlin.Lazy;

import items.ItemHolder;

import java.util.List;

import app.dialog.flow.FragmentDelegateSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.multiple.coroutines.UpdateStateSuspend;
import app.multiple.coroutines.LifecycleCollectTask;
import app.multiple.coroutines.LifecycleDoneFragmentTask;
import app.multiple.coroutines.LifecyclePickTask;
import app.multiple.coroutines.LifecycleModelTask;
import app.multiple.coroutines.DoneActionClickListener;
import app.multiple.coroutines.MultipleViewClickListener;
import multiple.MultipleDoneFragmentInjector;
import app.multiple.coroutines.LifecycleFragmentTask;
import app.multiple.coroutines.DoneFragmentClickListener;

/**
 * Hilt processes the class through the annotation. The GeneratedComponentManagerHolder contract is
 * met by componentManager and generatedComponent below, which inject relies on to reach the
 * component that supplies the fields.
 */
@AndroidEntryPoint
public final class MultipleDoneFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Assigned by inject while the fragment attaches. bindList reads it before building an adapter
     * and throws an uninitialized-property exception if the list is bound before injection has
     * run.
     */
    public ImageLoader glideUtil;
    /**
     * Assigned by inject from componentImpl.baseUtilFactory.create(). Callers reach it through
     * getBaseUtil, which throws the same uninitialized-property exception while it is still null.
     */
    public ShareActions baseUtil;

    /**
     * Holds the views found in onCreateView. It is reset to null in onDestroyView, so any code
     * that runs while no view exists sees null here.
     */
    public RateBinding binding;

    /**
     * The instance is created or fetched on the first getValue. The three FragmentDelegateSupplier
     * objects are passed, in createViewModelLazy's parameter order, as the store, creation-extras
     * and factory producers.
     */
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class),
                    new FragmentDelegateSupplier(26, this),
                    new FragmentDelegateSupplier(27, this), new FragmentDelegateSupplier(28, this));

    /**
     * The Activity Result API requires registration before the fragment is created, so this is
     * done in a field initializer. The OpenDocumentTree contract lets the user pick a directory
     * and passes the resulting tree Uri, or null if the user cancels, to the CallbackDispatcher
     * built with this fragment.
     */
    public final ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(),
            new CallbackDispatcher(8, this));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Without the clone, views inflated by this fragment would get the plain activity
        // inflater. Cloning the inflater with Hilt's fragment context wrapper lets those views see
        // the fragment's context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Runs after onCreateView has set binding, so the checkNotNull below passes during a normal
     * lifecycle. Each collector is launched in the view lifecycle scope, so it is cancelled when
     * that view is destroyed and does not keep updating views from an old binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RateBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // getViewModel returns the same lazily created instance on every call, so model here and
        // viewModel further down are one object.
        MultipleViewModel model = getViewModel();
        FileUtils2 fileUtils = FileUtils2.INSTANCE;
        View btnBack = binding.actionExit;
        Intrinsics.checkNotNullExpressionValue(btnBack, "actionExit");
        // actionExit and delete are given the same listener class. The two listeners differ only
        // in the integer passed along with this fragment.
        btnBack.setOnClickListener(new DoneFragmentClickListener(this, 0));
        View btnViewToggle = binding.delete;
        Intrinsics.checkNotNullExpressionValue(btnViewToggle, "delete");
        btnViewToggle.setOnClickListener(new DoneFragmentClickListener(this, 1));
        // The bottom menu container gets a ResultClickListener built with this fragment, not one
        // built with the view model.
        ResultClickListener resultClickListener = new ResultClickListener(4, this);
        binding.bottomMenu.setOnClickListener(resultClickListener);
        View btnDelete = binding.submit;

        Intrinsics.checkNotNullExpressionValue(btnDelete, "submit");
        // submit and export receive DoneActionClickListener with both the model and this fragment.
        // save and share receive MultipleViewClickListener with the model only, so those two
        // cannot reach the fragment through their listener.
        btnDelete.setOnClickListener(new DoneActionClickListener(model, this, 0));
        View btnShare = binding.save;

        Intrinsics.checkNotNullExpressionValue(btnShare, "save");
        btnShare.setOnClickListener(new MultipleViewClickListener(model, 0));
        View btnCompress = binding.export;

        Intrinsics.checkNotNullExpressionValue(btnCompress, "export");
        btnCompress.setOnClickListener(new DoneActionClickListener(model, this, 1));
        View btnReport = binding.share;

        Intrinsics.checkNotNullExpressionValue(btnReport, "share");
        btnReport.setOnClickListener(new MultipleViewClickListener(model, 1));
        // binding2 is the reference captured by all five collectors. It stays fixed for their
        // lifetime even after the field is cleared in onDestroyView.
        RateBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        MultipleViewModel viewModel = this.getViewModel();
        MutableStateFlow uri1 = viewModel.rateUsDB.state;
        // asStateFlow gives the collector a read-only view of rateUsDB.state, so the task can
        // observe that state but cannot assign to it.
        StateFlow stateCollector = FlowKt.asStateFlow(uri1);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // The lifecycle owner is passed both as the scope holder and into LifecycleCollectTask.
        // Each task launched below follows the same pattern, with a fresh getViewLifecycleOwner
        // call that returns the same owner while the view exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectTask(owner, stateCollector, null, binding2));
        // The event flow is a SharedFlow, not a StateFlow. Its collector is the only one given the
        // fragment, the view model and the binding together.
        SharedFlow sharedFlNavigation = viewModel.getEventFlow();
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleDoneFragmentTask(owner2, sharedFlNavigation, null, binding2, this, viewModel));
        StateFlow path = viewModel.getPath();
        LifecycleOwner owner3 = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecyclePickTask(owner3, path, null, binding2));
        // The repository's updates flow is wrapped read-only in the same way as the rate state,
        // before it is handed to LifecycleModelTask.
        StateFlow sharedFlow = FlowKt.asStateFlow(viewModel.sharedRepository.updates);
        LifecycleOwner owner1 = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleModelTask(owner1, sharedFlow, null, binding2));
        // The output-file list is collected by the only task that receives the fragment itself
        // along with binding2.
        StateFlow list = viewModel.getOutputFiles();
        LifecycleOwner owner4 = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFragmentTask(owner4, list, null, binding2, this));

    }

    /**
     * A new DoneListAdapter is built on every call, not updated in place. It combines the injected
     * loader, the current format extension, this fragment and the given list, and is then
     * installed on rvList together with a new layout manager.
     */
    public static final void bindList(MultipleDoneFragment fragment, List list) {
        ImageLoader glideUtil = fragment.glideUtil;
        if (glideUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glideUtil");
            throw null;
        }
        // The format is read once, at bind time, from formatFlow's current value. A later format
        // change appears in the list only after the next bindList call. A null or non-ImageFormat
        // value fails here with a NullPointerException or a ClassCastException.
        String formatValue = ((ImageFormat) fragment.getViewModel().formatFlow.getValue()).extension;
        DoneListAdapter adapter = new DoneListAdapter(glideUtil, formatValue, fragment, list);
        RateBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        fragment.requireContext();
        // The orientation argument 0 is LinearLayoutManager.HORIZONTAL and false means items are
        // not reversed, so rvList scrolls sideways. requireContext throws IllegalStateException if
        // the fragment is not attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.requireContext(), 0, false);
        binding.rvList.setLayoutManager(layoutManager);
        RateBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.rvList.setAdapter(adapter);
    }

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * written by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * The monitor for componentManager's double-checked creation. It is created in the
     * constructor, so it exists before any call can lock on it.
     */
    public final Object componentManagerLock;
    /**
     * Guards inject so the component is queried once. Both onAttach overloads call inject, and the
     * flag makes the second call a no-op.
     */
    public boolean injected;
    /**
     * Created once by ensureContextWrapper and then kept. getContext returns it, and
     * onAttach(Activity) compares its activity against the new one.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper in ensureContextWrapper. getContext consults it to decide
     * whether to return null when the base context is gone.
     */
    public boolean contextFixDisabled;

    /**
     * The cast is needed because the lazy value is held as an untyped Object.
     */
    public final MultipleViewModel getViewModel() {
        return (MultipleViewModel) viewModel.getValue();
    }

    /**
     * Fails with an uninitialized-property exception, not a silent null, when it is called before
     * inject has set the field.
     */
    public final ShareActions getBaseUtil() {
        ShareActions baseUtil = this.baseUtil;
        if (baseUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
            throw null;
        }
        return baseUtil;
    }

    public MultipleDoneFragment() {
        super();
        // The lock must exist before componentManager can be called, so it is created here and not
        // on first use.
        this.componentManagerLock = new Object();



        this.injected = false;
    }



    /**
     * Example: before the first attach, super.getContext() is null and contextFixDisabled is still
     * false, so the method returns null. After attach it returns the wrapper. contextFixDisabled
     * is set only where the wrapper is also created, so a null base context with the flag true can
     * occur only after a wrapper exists, and that wrapper is then returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Only the first call does work. It creates the wrapper around the current base context and
     * records the flag from that same context, so the two fields are always set together.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching. A different activity makes Preconditions.checkState throw
        // IllegalStateException with the given message.
        boolean state = (this.contextWrapper == null) ||
                (FragmentComponentManager.findActivity(this.contextWrapper) == activity);
        Preconditions.checkState(state,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is ensured before inject, because injection asks the component manager, and
        // the wrapper is the context this fragment exposes afterwards.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(android.content.Context context) {
        // This overload does not do the activity-identity check. The order of steps is the same as
        // in the Activity overload.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the component is read, so a repeated call returns at once
            // even if the fields are still being filled.
            this.injected = true;
            // The generated component is cast first to the injector interface and then to
            // ComponentImpl, whose factory and activityModule fields supply the values below.
            ComponentImpl componentImpl = (ComponentImpl) ((MultipleDoneFragmentInjector) this.generatedComponent());
            MultipleDoneFragment fragment = (MultipleDoneFragment) UnsafeCasts.unsafeCast(this);
            fragment.baseUtil = componentImpl.baseUtilFactory.create();
            ActivityModuleImpl activityModuleImpl = componentImpl.activityModule;
            MetadataReader metadataReader = (MetadataReader) activityModuleImpl.metadataReaderProvider.get();
            fragment.glideUtil = (ImageLoader) activityModuleImpl.imageLoaderProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the first call creates the manager and later
        // calls reuse it.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }



    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup groupContainer, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View inflatedView = inflater.inflate(2131558456, groupContainer, false);

        // id always holds the id of the lookup in progress. When a lookup returns null, control
        // skips to the end with id still naming the view that was not found.
        int id = 2131361861;

        AppCompatImageButton exitButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflatedView, id);
        if (exitButton!=null){
            id = 2131361988;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
            if (container!=null){
                id = 2131362008;
                ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                if (header!=null){
                    id = 2131362009;
                    AppCompatImageView cricleArrow = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, id);
                    if (cricleArrow!=null){
                        id = 2131362010;
                        AppCompatTextView pageTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                        if (pageTitle!=null){
                            id = 2131362045;
                            ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                            if(footer!=null){
                                id = 2131362047;
                                AppCompatImageView footerIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, id);
                                if(footerIcon!=null){
                                    id = 2131362048;
                                    AppCompatTextView footerCaption = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                    if(footerCaption!=null){
                                        id = 2131362056;
                                        AppCompatTextView optionOne = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                        if(optionOne!=null){
                                            id = 2131362097;
                                            AppCompatTextView optionTwo = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                            if(optionTwo!=null){
                                                id = 2131362098;
                                                AppCompatTextView optionThree = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                if(optionThree!=null){
                                                    id = 2131362115;
                                                    AppCompatImageView imageHolder = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, id);
                                                    if(imageHolder!=null){
                                                        id = 2131362154;
                                                        View item = ViewBindings.findChildViewById(inflatedView, id);
                                                        if(item!=null){
                                                            // The child found at this id is passed to
                                                            // ItemHolder.bind, and the result is stored in
                                                            // RateBinding in place of the raw view.
                                                            ItemHolder itemHolder = ItemHolder.bind(item);
                                                            id = 2131362204;
                                                            ConstraintLayout bodyHolder = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                            if(bodyHolder!=null){
                                                                id = 2131362276;
                                                                LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                if(buttonsLayout!=null){
                                                                    id = 2131362277;
                                                                    RatingBar rateUs = (RatingBar) ViewBindings.findChildViewById(inflatedView, id);
                                                                    if(rateUs!=null){
                                                                        id = 2131362281;
                                                                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(inflatedView, id);
                                                                        if(rvList!=null){
                                                                            id = 2131362309;
                                                                            ConstraintLayout resultHolder = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                            if(resultHolder!=null){
                                                                                id = 2131362311;
                                                                                AppCompatImageView resultIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                if(resultIcon!=null){
                                                                                    id = 2131362314;
                                                                                    AppCompatTextView resultTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                    if(resultTitle!=null){
                                                                                        id = 2131362335;
                                                                                        ConstraintLayout pickHolder = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                        if(pickHolder!=null){
                                                                                            id = 2131362336;
                                                                                            AppCompatImageView pickIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                            if(pickIcon!=null){
                                                                                                id = 2131362337;
                                                                                                AppCompatTextView pickTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                if(pickTitle!=null){
                                                                                                    id = 2131362383;
                                                                                                    ConstraintLayout selectHolder = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                    if(selectHolder!=null){
                                                                                                        id = 2131362443;
                                                                                                        LinearLayout shareActions = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                        if(shareActions!=null){
                                                                                                            id = 2131362449;
                                                                                                            AppCompatTextView shareX = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                            if(shareX!=null){
                                                                                                                id = 2131362450;
                                                                                                                AppCompatTextView shareTelegram = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                if(shareTelegram!=null){
                                                                                                                    id = 2131362451;
                                                                                                                    AppCompatTextView shareWhatsApp = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                    if(shareWhatsApp!=null){
                                                                                                                        id = 2131362452;
                                                                                                                        AppCompatTextView  shareFacebook = (AppCompatTextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                        if(shareFacebook!=null){
                                                                                                                            id = 2131362472;
                                                                                                                            LinearLayout bottomMenu = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id);
                                                                                                                            if (bottomMenu!=null) {
                                                                                                                                id = 2131362475;
                                                                                                                                ConstraintLayout spacer = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);

                                                                                                                                if (spacer != null) {
                                                                                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                                                                                    // a layout whose root is another type fails here
                                                                                                                                    // with a ClassCastException. Only some of the views
                                                                                                                                    // found above become binding fields.
                                                                                                                                    binding = new RateBinding(
                                                                                                                                            (ConstraintLayout) inflatedView,
                                                                                                                                            exitButton,
                                                                                                                                            header,
                                                                                                                                            footer,
                                                                                                                                            optionOne,
                                                                                                                                            optionTwo,
                                                                                                                                            optionThree,
                                                                                                                                            itemHolder,
                                                                                                                                            buttonsLayout,
                                                                                                                                            rvList,
                                                                                                                                            resultHolder,
                                                                                                                                            pickHolder,
                                                                                                                                            selectHolder,
                                                                                                                                            bottomMenu
                                                                                                                                    );

                                                                                                                                    // This runs in the view-model scope, not the view
                                                                                                                                    // scope, so the UpdateStateSuspend job is not
                                                                                                                                    // cancelled when the view is destroyed. A new job
                                                                                                                                    // starts each time onCreateView succeeds.
                                                                                                                                    MultipleViewModel model = getViewModel();
                                                                                                                                    BuildersKt.launch(
                                                                                                                                            ViewModelKt.getViewModelScope(model),
                                                                                                                                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                                                                            new UpdateStateSuspend(model, null));
                                                                                                                                    RateBinding binder = binding;
                                                                                                                                    Intrinsics.checkNotNull(binder);
                                                                                                                                    // The root is read back through the binding that was
                                                                                                                                    // just assigned and returned to the fragment manager
                                                                                                                                    // as the fragment's view.
                                                                                                                                    ConstraintLayout root = binder.rootView;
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
        }

        // This is reached only when one of the nested lookups returned null. Example: if the third
        // lookup fails, id still holds the header id set just before it, and the message names
        // that resource.
        String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared after the superclass call. Code that runs after this point, such as
        // the listeners and bindList, finds null and fails at its checkNotNull.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * The done list under the name the list collector (DoneListUpdater) calls.
     */
    public static final void updateFiles(MultipleDoneFragment fragment, List list) {
        // This is identical to bindList, so each call also replaces rvList's adapter and layout
        // manager.
        bindList(fragment, list);
    }
}
