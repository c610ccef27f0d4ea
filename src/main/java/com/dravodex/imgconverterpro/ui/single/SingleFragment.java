/*
 * Builds and runs one screen where the user picks an image, sets compression, size, EXIF and
 * output-format options and a file name, and sees the original and the compressed image side by
 * side. The call order matters. onAttach builds the Hilt context wrapper and injects the two
 * dependencies. onCreateView inflates the layout and stores every bound view in binding.
 * onViewCreated reads that binding, launches one coroutine per view-model StateFlow to push state
 * into the views, and connects clicks, seek bars and the file-name watcher back to the view model.
 * onDestroyView drops the binding.
 */
package com.dravodex.imgconverterpro.ui.single;

import app.dialog.flow.FragmentDelegateSupplier;

import app.coroutines.ObserveResolutionJob;
import app.coroutines.ObserveFitModeJob;
import app.coroutines.ObserveSettingsJob;
import app.coroutines.ObserveQualityJob;
import app.coroutines.ObserveOutputJob;
import app.coroutines.LifecycleStateCollector;
import app.coroutines.SingleSeekBarListener;
import app.coroutines.FileNameTextWatcher;
import app.coroutines.ViewModelClickListener;
import app.coroutines.FragmentClickListener;
import app.coroutines.ViewModelBindingClickListener;
import app.coroutines.BindingClickListener;
import app.coroutines.ClearFileNameListener;
import app.coroutines.SingleActionClickListener;
import app.coroutines.FormatClickListener;
import app.coroutines.ObserveCompressJob;
import app.coroutines.CollectStateJob;
import app.coroutines.LifecycleViewCollector;
import app.coroutines.PickImageResultCallback;
import app.coroutines.FragmentComponent;

import app.di.FragmentComponentImpl;

import app.share.ImageLoader;
import app.share.ShareActions;

import app.convert.FileUtils;

import app.config.FeatureFlags;

import app.io.ResultItemBinding;

import binding.FastCompressBinding;

import holders.ItemHolder;

import app.util.ViewUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;

import ui.binding.PhotoPreviewBinding;
import ui.binding.ItemRowBinding;
import ui.binding.OptionsPanelBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class SingleFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock in componentManager(); being volatile, a thread that sees it non-null
     * also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set on the first injectFragment call so later onAttach calls do not inject again.
     */
    public boolean injected;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated fails fast if it is
     * null.
     */
    public FastCompressBinding binding;

    /**
     * Wrapper around the host context, built once by initContext and returned by getContext.
     */
    public ContextWrapper componentContext;

    public boolean hiltInjected;

    /**
     * Read by getContext to decide whether to return null when the fragment has no host context.
     */
    public boolean contextFixDisabled;
    /**
     * Filled in injectFragment from the singleton component's provider.
     */
    public ImageLoader converter;
    /**
     * Filled in injectFragment from the activity component.
     */
    public ShareActions sharedSettings;
    /**
     * False until the file-name field has been filled from the view model once; from then on the
     * field's edits go to the view model (FileNameUpdateLambda, FileNameTextWatcher).
     */
    public boolean bound;
    /**
     * Resolved on the first getValue call; later calls return the same view model, so both reads
     * in onViewCreated share one instance.
     */
    public final Lazy viewModel;
    /**
     * The result of the started activity goes to PickImageResultCallback with tag 1.
     */
    public final ActivityResultLauncher pickImageLauncher;

    public SingleFragment() {
        this.componentLock = new Object();
        this.injected = false;
        // The three suppliers are told apart only by their tags 2, 3 and 4. Each one gives the
        // delegate a store, defaults or extras, all bound to this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(2, this), new FragmentDelegateSupplier(3, this), new FragmentDelegateSupplier(4, this));
        // registerForActivityResult has to run before the fragment reaches the created state, so
        // it runs here in the constructor and not in a view callback.
        ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PickImageResultCallback(1, this));
        this.pickImageLauncher = pickImageLauncher;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // The clone is bound to the component context wrapper, so views inflated through this
        // inflater see the Hilt context and not the bare host context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model is read before any job starts, so each job shares this one instance.
        final SingleViewModel viewModel = (SingleViewModel)this.viewModel.getValue();
        final FastCompressBinding binding = this.binding;
        // binding was set by onCreateView just before this call; the check throws if the view is
        // already gone.
        Intrinsics.checkNotNull(binding);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Every job runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never writes to views from an older binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCompressJob(owner, viewModel.compressState, null, viewModel, this, (PhotoPreviewBinding)binding.preview));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStateJob(owner, viewModel.previewState, null, this, (PhotoPreviewBinding)binding.preview));

        // Each local goes to the job on the matching launch line below. For example,
        // ObserveResolutionJob gets the file-name flow and ObserveFitModeJob gets progressState.
        // The job, not the local's name, decides which views the flow drives.
        final StateFlow resolutionFlow = viewModel.getFileNameFlow();
        final StateFlow fitModeFlow = viewModel.progressState;
        final StateFlow settingsState = viewModel.getResultFlow();
        final StateFlow qualityState = viewModel.checkedState;
        final StateFlow formatState = viewModel.formatFlow;
        final StateFlow outputState = viewModel.getThumbnailSizeFlow();
        final StateFlow sizeState = viewModel.getWidthFlow();
        // Five of the jobs below write only into the options panel; the output job also gets the
        // full binding.
        final OptionsPanelBinding optionsPanel = (OptionsPanelBinding)binding.options;
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveResolutionJob(owner, resolutionFlow, null, binding, this));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveFitModeJob(owner, fitModeFlow, null, binding, this));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveSettingsJob(owner, settingsState, null, optionsPanel));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveQualityJob(owner, qualityState, null, optionsPanel));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveOutputJob(owner, formatState, null, optionsPanel, binding));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStateCollector(owner, outputState, null, optionsPanel));
        owner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleViewCollector(owner, sizeState, null, optionsPanel));
        // Same instance as viewModel above, because the lazy caches its value.
        final SingleViewModel viewModel2 = (SingleViewModel)this.viewModel.getValue();
        final FastCompressBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        final FileUtils instance = FileUtils.INSTANCE;
        FileUtils.dimView(((PhotoPreviewBinding)binding2.preview).originalPhotoView);
        FileUtils.dimView(((PhotoPreviewBinding)binding2.preview).photoView);
        // The flag gates only the extra setup of the two seek bars. The maximums below are set
        // either way.
        final boolean enabled = FeatureFlags.enabled;
        final OptionsPanelBinding options = (OptionsPanelBinding)binding2.options;
        if (enabled){
            ViewUtils.setupPercentageBar(options.percentageSeekBar);
            ViewUtils.setupSizeBar(options.specificSizeSeekBar);
        }
        // A seek bar's progress runs from 0 to its max. The specific-size bar spans 0 to 3072 and
        // the percentage bar 0 to 100. Values the view model stores have to fall inside these
        // ranges to show correctly.
        options.specificSizeSeekBar.setMax(3072);
        options.percentageSeekBar.setMax(100);
        // ViewModelBindingClickListener, BindingClickListener and FragmentClickListener each
        // choose their action by the int tag. For example, the compress switch uses tag 0 and the
        // EXIF switch tag 1. Changing a tag changes which action a view triggers.
        options.compressSwitch.setOnClickListener(new ViewModelBindingClickListener(viewModel2, options, 0));
        options.tempCompressLayout.setOnClickListener(new BindingClickListener(options, 0));
        options.exifSwitch.setOnClickListener(new ViewModelBindingClickListener(viewModel2, options, 1));
        options.headerExifCon.setOnClickListener(new BindingClickListener(options, 1));
        // FragmentClickListener tags 0 to 6 are spread across the info icon, exit button,
        // resolution layout, value texts, change-photo action and controls layout; each tag is
        // used once.
        options.exifInfoIcon.setOnClickListener(new FragmentClickListener(this, 4));
        ((AppCompatImageButton)((ResultItemBinding)binding2.fileNameBar).actionExit).setOnClickListener(new FragmentClickListener(this, 5));
        options.layoutResolution.setOnClickListener(new FragmentClickListener(this, 6));
        // The original opens the input file (kind 3) and the converted side the output (kind 2).
        ((PhotoPreviewBinding)((PhotoPreviewBinding)binding2.resultBinding).originalHolder).photoView.setOnClickListener(new SingleActionClickListener(this, viewModel2, 3));
        ((PhotoPreviewBinding)((PhotoPreviewBinding)binding2.resultBinding).compressedHolder).photoView.setOnClickListener(new SingleActionClickListener(this, viewModel2, 2));
        ((ItemRowBinding)binding2.actionBar).doneImg.setOnClickListener(new ViewModelClickListener(viewModel2, this));
        options.specificValueText.setOnClickListener(new FragmentClickListener(this, 0));
        options.percentageValueText.setOnClickListener(new FragmentClickListener(this, 1));
        ((ItemRowBinding)binding2.actionBar).changePhotoAction.setOnClickListener(new FragmentClickListener(this, 2));
        options.controlsLayout.setOnClickListener(new FragmentClickListener(this, 3));
        ((ItemRowBinding)binding2.actionBar).cropAction.setOnClickListener(new ViewModelClickListener(this, viewModel2, 1));
        // FormatClickListener tags 2 and 3 pick the sizing mode and tags 4 to 10 pick an output
        // format; each radio has its own tag.
        options.percentageLevelRadio.setOnClickListener(new FormatClickListener(viewModel2, 2));
        options.specificSizeRadio.setOnClickListener(new FormatClickListener(viewModel2, 3));
        // Tag 0 sends percentage changes and tag 1 sends specific-size changes to the view model.
        options.percentageSeekBar.setOnSeekBarChangeListener(new SingleSeekBarListener(0, viewModel2));
        options.specificSizeSeekBar.setOnSeekBarChangeListener(new SingleSeekBarListener(1, viewModel2));

        // The watcher gets the fragment so it can read bound and tell the first fill of the field
        // apart from user edits.
        final FileNameTextWatcher textWatcher = new FileNameTextWatcher(this, viewModel2, (ResultItemBinding)binding2.fileNameBar);

        ((AppCompatEditText)((ResultItemBinding)binding2.fileNameBar).fileNameEdit).addTextChangedListener(textWatcher);
        options.radioJpg.setOnClickListener(new FormatClickListener(viewModel2, 4));
        options.radioPdf.setOnClickListener(new FormatClickListener(viewModel2, 5));
        options.radioJpeg.setOnClickListener(new FormatClickListener(viewModel2, 6));
        options.radioWebp.setOnClickListener(new FormatClickListener(viewModel2, 7));
        options.radioPng.setOnClickListener(new FormatClickListener(viewModel2, 8));
        options.radioGif.setOnClickListener(new FormatClickListener(viewModel2, 9));
        options.radioBmp.setOnClickListener(new FormatClickListener(viewModel2, 10));
        ((AppCompatImageButton)((ResultItemBinding)binding2.fileNameBar).clearFileNameImg).setOnClickListener(new ClearFileNameListener(0, (ResultItemBinding)binding2.fileNameBar));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first read skips the lock in the common case. The second
        // read inside the lock stops two threads that both saw null from each creating a manager.
        // For example, if threads A and B both see null, A creates the manager, and B rechecks and
        // returns A's.
        Object componentManager = this.componentManager;
        if (componentManager == null) {
            synchronized (this.componentLock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    final FragmentComponentManager componentManager2 = new FragmentComponentManager(this);
                    this.componentManager = componentManager2;
                    componentManager = componentManager2;
                }
            }
        }
        return (FragmentComponentManager)componentManager;
    }

    /**
     * Runs once per instance. It needs super.getContext() to be non-null, which holds when it is
     * called from onAttach. The flag is read from the same host context as the wrapper.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Takes the ImageLoader from the singleton component's provider and the ShareActions from the
     * activity component. The cast assumes the component is a FragmentComponentImpl.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            final FragmentComponent component = (FragmentComponent) this.generatedComponent();
            final SingleFragment singleFragment = (SingleFragment) UnsafeCasts.unsafeCast(this);
            final FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            singleFragment.converter = (ImageLoader) componentImpl.singletonComponent.imageLoaderProvider.get();
            singleFragment.sharedSettings = componentImpl.activityComponent.shareActions();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through componentManager().
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the fix flag is set. With the flag set,
        // it returns the wrapper built earlier, because initContext builds a new one only when
        // none exists.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(final Activity activity) {
        // The framework's onAttach(Context) also calls this overload when a host activity exists.
        // Both overloads then run on one attach, and the guards in initContext and injectFragment
        // make the second run a no-op.
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity. A fragment
        // reattached to a different activity fails here with an IllegalStateException instead of
        // keeping the old context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // initContext has to run before injectFragment, because the component lookup goes through
        // the context wrapper.
        this.initContext();
        this.injectFragment();
    }

    // Inflates the layout and binds its child views; throws when a required view is missing.
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = layoutInflater.inflate(2131558466, viewGroup, false);
        // missingId always holds the id being looked up, so when a lookup fails, the throw after
        // the block names that view.
        int missingId = 2131362154;
        View itemView = ViewBindings.findChildViewById(root, 2131362154);
        // Breaking out of this labeled block jumps straight to the root-level throw. Failed checks
        // inside the action bar and file-name bar instead reach their own throws, which resolve
        // names against those views' resources.
        findViews: {
            if (itemView != null) {
                ItemHolder itemHolder = ItemHolder.bind(itemView);
                missingId = 2131362320;
                // The scroll view is only checked for presence, not kept.
                if ((ScrollView) ViewBindings.findChildViewById(root, 2131362320) != null) {
                    missingId = 2131362395;
                    View actionBarView = ViewBindings.findChildViewById(root, 2131362395);
                    if (actionBarView != null) {
                        int actionBarMissingId = 2131361926;
                        // The image view, text view and both guidelines are only checked for
                        // presence. Only the two layouts and the done button go into
                        // ItemRowBinding.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(actionBarView, 2131361926) != null) {
                            actionBarMissingId = 2131361929;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(actionBarView, 2131361929) != null) {
                                actionBarMissingId = 2131361970;
                                LinearLayout changePhotoLayout = (LinearLayout) ViewBindings.findChildViewById(actionBarView, 2131361970);
                                if (changePhotoLayout != null) {
                                    actionBarMissingId = 2131361997;
                                    LinearLayout cropLayout = (LinearLayout) ViewBindings.findChildViewById(actionBarView, 2131361997);
                                    if (cropLayout != null) {
                                        actionBarMissingId = 2131362022;
                                        AppCompatImageButton doneButton = (AppCompatImageButton) ViewBindings.findChildViewById(actionBarView, 2131362022);
                                        if (doneButton != null) {
                                            actionBarMissingId = 2131362088;
                                            if ((Guideline) ViewBindings.findChildViewById(actionBarView, 2131362088) != null) {
                                                actionBarMissingId = 2131362089;
                                                if ((Guideline) ViewBindings.findChildViewById(actionBarView, 2131362089) != null) {
                                                    ConstraintLayout actionBarLayout = (ConstraintLayout) actionBarView;
                                                    ItemRowBinding actionBar = new ItemRowBinding(changePhotoLayout, cropLayout, doneButton);
                                                    View previewView = ViewBindings.findChildViewById(root, 2131362396);
                                                    if (previewView != null) {
                                                        PhotoPreviewBinding preview = PhotoPreviewBinding.bind(previewView);
                                                        View optionsView = ViewBindings.findChildViewById(root, 2131362397);
                                                        if (optionsView != null) {
                                                            OptionsPanelBinding options = OptionsPanelBinding.bind(optionsView);
                                                            View fileNameView = ViewBindings.findChildViewById(root, 2131362404);
                                                            if (fileNameView != null) {
                                                                int fileNameMissingId = 2131361861;
                                                                AppCompatImageButton exitButton = (AppCompatImageButton) ViewBindings.findChildViewById(fileNameView,
                                                                        2131361861);
                                                                if (exitButton != null) {
                                                                    fileNameMissingId = 2131361978;
                                                                    AppCompatImageButton clearButton = (AppCompatImageButton) ViewBindings.findChildViewById(fileNameView,
                                                                            2131361978);
                                                                    if (clearButton != null) {
                                                                        fileNameMissingId = 2131362055;
                                                                        AppCompatEditText fileNameEdit = (AppCompatEditText) ViewBindings.findChildViewById(fileNameView,
                                                                                2131362055);
                                                                        if (fileNameEdit != null) {
                                                                            LinearLayout fileNameLayout = (LinearLayout) fileNameView;
                                                                            ResultItemBinding fileNameBar = new ResultItemBinding(exitButton, clearButton, fileNameEdit,
                                                                                    9);
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                            // The success path ends here; every other path
                                                                            // through the method throws.
                                                                            this.binding = new FastCompressBinding(rootLayout, itemHolder, actionBar, preview, options, fileNameBar, 3);
                                                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                            return rootLayout;
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when the exit button, clear button or edit
                                                                // text is missing. fileNameMissingId names the one
                                                                // that failed.
                                                                String message = "Missing required view with ID: "
                                                                        .concat(fileNameView.getResources().getResourceName(fileNameMissingId));
                                                                throw new NullPointerException(message);
                                                            }
                                                            // Set before breaking out, because missingId still
                                                            // holds the action bar's id from the earlier lookup.
                                                            // Without this, a missing file-name bar would be
                                                            // reported under the action bar's name.
                                                            missingId = 2131362404;
                                                            break findViews;
                                                        }
                                                        // Same reason: without this update, a missing
                                                        // options view would be reported under the action
                                                        // bar's id.
                                                        missingId = 2131362397;
                                                        break findViews;
                                                    }
                                                    missingId = 2131362396;
                                                    break findViews;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by falling through any failed check inside the action bar. Later
                        // failures either break to the root throw or throw inside, so only
                        // action-bar children end here.
                        String message = "Missing required view with ID: ".concat(actionBarView.getResources().getResourceName(actionBarMissingId));
                        throw new NullPointerException(message);
                    }
                }
            }
        }
        // Reached when the item view, scroll view or action bar is missing, or by a break for the
        // preview, options or file-name view.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views past the view's lifetime. Any
        // use of it after this point sees null.
        this.binding = null;
        // A new view gets its file-name field filled again.
        this.bound = false;
    }
}
