/*
 * Drives a batch image conversion screen. It inflates a layout, checks that each required child
 * view exists and wraps those views in binding objects. It then wires clicks and seek bar changes
 * to listener objects that hold this fragment, the options panel or the MultipleViewModel. Once
 * the view exists, it launches one coroutine per view model flow in the view lifecycle scope, and
 * each coroutine gets the flow plus the bindings or fragment it updates. The binding is non-null
 * only between onCreateView and onDestroyView, and onViewCreated relies on it being set. The rest
 * is Hilt plumbing: a lazily built component manager, a cached context wrapper and a one-time
 * injection of the ShareActions dependency during attach.
 */
package com.dravodex.imgconverterpro.ui.multiple;

import holders.ItemHolder;

import app.share.ShareActions;

import insets.ViewInsetsHelper;

import app.convert.FileUtils2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import binding.FastCompressBinding;

import androidx.viewbinding.ViewBindings;

import ui.binding.ItemRowBinding;
import ui.binding.OptionsPanelBinding;
import panels.PhotoPanelBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import flags.FeatureFlags;

import listeners.OptionClickListener;

import di.FragmentComponentImpl;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.dialog.flow.FragmentDelegateSupplier;

import app.multiple.coroutines.ButtonLifecycleStarter;
import app.multiple.coroutines.CollectWhenStartedSuspend;
import app.multiple.coroutines.FragmentArgumentsSupplier;
import app.multiple.coroutines.FragmentCollectLauncher;
import multiple.FragmentComponent;
import app.multiple.coroutines.FragmentLifecycleCollector;
import app.multiple.coroutines.FragmentLifecycleStarter;
import app.multiple.coroutines.LaunchLifecycleJob;
import app.multiple.coroutines.LaunchWhenStartedSuspend;
import app.multiple.coroutines.LifecycleDoneFilesTask;
import app.multiple.coroutines.LifecycleOwnerCollector;
import app.multiple.coroutines.LifecycleOwnerStarter;
import app.multiple.coroutines.LifecycleRepeatStarter;
import app.multiple.coroutines.MultipleActionClickListener;
import app.multiple.coroutines.MultipleMenuClickListener;
import app.multiple.coroutines.MultipleViewClickListener;
import app.multiple.coroutines.ObserveLifecycleSuspend;
import app.multiple.coroutines.QualitySeekBarListener;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

/**
 * Implements GeneratedComponentManagerHolder so Hilt reaches this fragment's component through
 * componentManager and generatedComponent. The attach and context methods below keep that
 * component and the wrapped context tied to one activity.
 */
@AndroidEntryPoint
public final class MultipleFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set during the first onAttach from the fragment component's provider. It is null before
     * attach, so nothing may read it earlier.
     */
    public ShareActions dependency;
    /**
     * Assigned only at the end of a successful onCreateView and cleared in onDestroyView, so it is
     * null whenever no view exists; each use below checks it first.
     */
    public FastCompressBinding binding;
    /**
     * Wraps the host context with the Hilt component. It is built on the first initContextWrapper
     * call and reused afterwards, which is why a later attach must come from the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with componentContext. When true, getContext keeps returning the wrapper
     * even after the fragment's own context has gone null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked locking in componentManager sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only by componentManager while it creates the manager.
     */
    public final Object lock = new Object();
    /**
     * Guards injection so the dependency is fetched only once, even when both onAttach overloads
     * run for one attach.
     */
    public boolean injected = false;

    /**
     * Resolved on the first getValue, not at construction. The three suppliers fill the store,
     * creation extras and factory producer slots that createViewModelLazy expects, and each is
     * given this fragment and its own integer.
     */
    public final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(MultipleViewModel.class),
                    new FragmentDelegateSupplier(29, this),
                    new FragmentArgumentsSupplier(0, this),
                    new FragmentArgumentsSupplier(1, this));
    /**
     * Built the same way for EditBatchViewModel, with three more suppliers keyed 2, 3 and 4. It is
     * created only if something calls getValue on it.
     */
    public final Lazy editBatchViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(EditBatchViewModel.class),
                    new FragmentArgumentsSupplier(2, this),
                    new FragmentArgumentsSupplier(3, this),
                    new FragmentArgumentsSupplier(4, this));

    /**
     * Clones the default inflater into a Hilt context wrapper, so views inflated for this fragment
     * see the fragment's component and not only the activity's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The first getValue creates the view model; every later getValue on the same Lazy returns
        // that same object.
        Lazy lazy = viewModel;
        MultipleViewModel multipleViewModel = (MultipleViewModel) lazy.getValue();
        FastCompressBinding fastCompressBinding = binding;
        // Throws if onCreateView did not set the binding. onCreateView either assigns it or
        // throws, so this holds for a normal view creation.
        Intrinsics.checkNotNull(fastCompressBinding);
        boolean enabled = FeatureFlags.atLeastOreo;
        OptionsPanelBinding optionsPanelBinding = (OptionsPanelBinding) fastCompressBinding.options;
        // Only when the flag is set are insets applied, as padding on the volume seek bar and as a
        // margin on the brightness seek bar. Otherwise both keep their layout spacing.
        if (enabled) {
            ViewInsetsHelper.applyPadding(optionsPanelBinding.volumeSeekBar);
            ViewInsetsHelper.applyMargin(optionsPanelBinding.brightnessSeekBar);
        }

        // Sets the progress ranges: the brightness bar runs 0 to 3072 and the volume bar 0 to 100.
        // The seek bar listeners attached further down receive values within these ranges.
        optionsPanelBinding.brightnessSeekBar.setMax(3072);
        optionsPanelBinding.volumeSeekBar.setMax(100);
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;

        PhotoPanelBinding photoPanelBinding = (PhotoPanelBinding) fastCompressBinding.photoPanel;
        AppCompatImageView fullScreenOriginal = photoPanelBinding.fullScreenOriginal;
        Intrinsics.checkNotNullExpressionValue(fullScreenOriginal, "fullScreenOriginal");
        // Both full-screen previews go through dimView before any state has arrived from the view
        // model.
        FileUtils2.dimView(fullScreenOriginal);

        AppCompatImageView fullScreenCompressed = photoPanelBinding.fullScreenCompressed;
        Intrinsics.checkNotNullExpressionValue(fullScreenCompressed, "fullScreenCompressed");
        FileUtils2.dimView(fullScreenCompressed);

        View tempCompressLayout = optionsPanelBinding.tempCompressLayout;
        Intrinsics.checkNotNullExpressionValue(tempCompressLayout, "tempCompressLayout");
        // OptionClickListener receives only the options panel binding, so these two header clicks
        // reach that panel and never the fragment or the view model.
        tempCompressLayout.setOnClickListener(new OptionClickListener(optionsPanelBinding, 2));

        View headerExifCon = optionsPanelBinding.headerExifCon;
        Intrinsics.checkNotNullExpressionValue(headerExifCon, "headerExifCon");
        headerExifCon.setOnClickListener(new OptionClickListener(optionsPanelBinding, 3));

        View exifInfoIcon = optionsPanelBinding.imageButton;
        Intrinsics.checkNotNullExpressionValue(exifInfoIcon, "exifInfoIcon");
        // MultipleMenuClickListener receives the fragment. Across the thirteen clicks that use it,
        // each integer from 0 through 12 appears exactly once.
        exifInfoIcon.setOnClickListener(new MultipleMenuClickListener(this, 6));

        ItemRowBinding itemRowBinding = (ItemRowBinding) fastCompressBinding.topActions;
        // topActions and bottomActions share the ItemRowBinding type, so firstView, secondView and
        // thirdView are different buttons depending on which row they come from.
        View actionExit = itemRowBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(actionExit, "actionExit");
        actionExit.setOnClickListener(new MultipleMenuClickListener(this, 7));

        ItemRowBinding itemRowBinding2 = (ItemRowBinding) fastCompressBinding.bottomActions;
        View doneImg = itemRowBinding2.secondView;
        Intrinsics.checkNotNullExpressionValue(doneImg, "doneImg");
        doneImg.setOnClickListener(new MultipleMenuClickListener(this, 8));

        View layoutResolution = optionsPanelBinding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(layoutResolution, "layoutResolution");
        layoutResolution.setOnClickListener(new MultipleMenuClickListener(this, 9));

        // The original and compressed panels share the nested PhotoPanelBinding type. Each
        // viewPhotos is cast to ConstraintLayout and gets its own listener integer.
        View viewPhotosOriginal = (ConstraintLayout) ((PhotoPanelBinding) photoPanelBinding.originalPanel).viewPhotos;
        Intrinsics.checkNotNullExpressionValue(viewPhotosOriginal, "viewPhotos");
        viewPhotosOriginal.setOnClickListener(new MultipleMenuClickListener(this, 10));

        View viewPhotosCompressed = (ConstraintLayout) ((PhotoPanelBinding) photoPanelBinding.compressedPanel).viewPhotos;
        Intrinsics.checkNotNullExpressionValue(viewPhotosCompressed, "viewPhotos");
        viewPhotosCompressed.setOnClickListener(new MultipleMenuClickListener(this, 11));

        View cropAction = itemRowBinding2.thirdView;
        Intrinsics.checkNotNullExpressionValue(cropAction, "cropAction");
        cropAction.setOnClickListener(new MultipleMenuClickListener(this, 12));

        View changePhotoAction = itemRowBinding2.firstView;
        Intrinsics.checkNotNullExpressionValue(changePhotoAction, "changePhotoAction");
        changePhotoAction.setOnClickListener(new MultipleMenuClickListener(this, 0));

        View actionCompare = itemRowBinding.firstView;
        Intrinsics.checkNotNullExpressionValue(actionCompare, "actionCompare");
        actionCompare.setOnClickListener(new MultipleMenuClickListener(this, 1));

        View specificValueText = optionsPanelBinding.valueText;
        Intrinsics.checkNotNullExpressionValue(specificValueText, "specificValueText");
        specificValueText.setOnClickListener(new MultipleMenuClickListener(this, 2));

        View actionRename = itemRowBinding.thirdView;
        Intrinsics.checkNotNullExpressionValue(actionRename, "actionRename");
        actionRename.setOnClickListener(new MultipleMenuClickListener(this, 3));

        View percentageValueText = optionsPanelBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(percentageValueText, "percentageValueText");
        percentageValueText.setOnClickListener(new MultipleMenuClickListener(this, 4));

        View headerPdfPassCons = optionsPanelBinding.controlsLayout;
        Intrinsics.checkNotNullExpressionValue(headerPdfPassCons, "headerPdfPassCons");
        headerPdfPassCons.setOnClickListener(new MultipleMenuClickListener(this, 5));

        View percentageLevelRadio = optionsPanelBinding.secondaryRadio;
        Intrinsics.checkNotNullExpressionValue(percentageLevelRadio, "percentageLevelRadio");
        // MultipleViewClickListener holds only the view model, so these clicks change view model
        // state and the screen follows through the flows collected below. Its integers 2 through
        // 12 are each used once here.
        percentageLevelRadio.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 2));

        View specificSizeRadio = optionsPanelBinding.optionNineRadio;
        Intrinsics.checkNotNullExpressionValue(specificSizeRadio, "specificSizeRadio");
        specificSizeRadio.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 3));

        View compressSwitch = optionsPanelBinding.checkBox;
        Intrinsics.checkNotNullExpressionValue(compressSwitch, "compressSwitch");
        // Both switches use MultipleActionClickListener, which gets the view model and the options
        // panel together. The compression switch gets 0 and the EXIF switch gets 1.
        compressSwitch.setOnClickListener(new MultipleActionClickListener(multipleViewModel, optionsPanelBinding, 0));

        View radioJpg = optionsPanelBinding.optionOneRadio;
        Intrinsics.checkNotNullExpressionValue(radioJpg, "radioJpg");
        radioJpg.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 4));

        View radioPdf = optionsPanelBinding.optionSixRadio;
        Intrinsics.checkNotNullExpressionValue(radioPdf, "radioPdf");
        radioPdf.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 5));

        View radioJpeg = optionsPanelBinding.optionTwoRadio;
        Intrinsics.checkNotNullExpressionValue(radioJpeg, "radioJpeg");
        radioJpeg.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 6));

        View radioWebp = optionsPanelBinding.optionFourRadio;
        Intrinsics.checkNotNullExpressionValue(radioWebp, "radioWebp");
        radioWebp.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 7));

        View radioPng = optionsPanelBinding.optionThreeRadio;
        Intrinsics.checkNotNullExpressionValue(radioPng, "radioPng");
        radioPng.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 8));

        View radioGif = optionsPanelBinding.optionFiveRadio;
        Intrinsics.checkNotNullExpressionValue(radioGif, "radioGif");
        radioGif.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 9));

        View radioBmp = optionsPanelBinding.optionSevenRadio;
        Intrinsics.checkNotNullExpressionValue(radioBmp, "radioBmp");
        radioBmp.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 10));

        View singlePDF = optionsPanelBinding.optionEightRadio;
        Intrinsics.checkNotNullExpressionValue(singlePDF, "singlePDF");
        singlePDF.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 11));

        View multiplyPDF = optionsPanelBinding.primaryRadio;
        Intrinsics.checkNotNullExpressionValue(multiplyPDF, "multiplyPDF");
        multiplyPDF.setOnClickListener(new MultipleViewClickListener(multipleViewModel, 12));

        View exifSwitch = optionsPanelBinding.secondCheckBox;
        Intrinsics.checkNotNullExpressionValue(exifSwitch, "exifSwitch");
        exifSwitch.setOnClickListener(new MultipleActionClickListener(multipleViewModel, optionsPanelBinding, 1));

        // Each seek bar gets its own QualitySeekBarListener bound to the same view model: volume
        // with 0, brightness with 1.
        optionsPanelBinding.volumeSeekBar.setOnSeekBarChangeListener(new QualitySeekBarListener(multipleViewModel, 0));

        QualitySeekBarListener qualitySeekBarListener = new QualitySeekBarListener(multipleViewModel, 1);
        optionsPanelBinding.brightnessSeekBar.setOnSeekBarChangeListener(qualitySeekBarListener);

        // Collect the view model's flows within the view lifecycle
        MultipleViewModel multipleViewModel2 = (MultipleViewModel) lazy.getValue();
        // binding is read into two locals that refer to the same object. fastCompressBinding3 goes
        // to the collectors that need the whole screen, while fastCompressBinding4 only supplies
        // the options panel.
        FastCompressBinding fastCompressBinding3 = binding;
        Intrinsics.checkNotNull(fastCompressBinding3);
        FastCompressBinding fastCompressBinding4 = binding;
        Intrinsics.checkNotNull(fastCompressBinding4);

        StateFlow stateFlow = multipleViewModel2.done;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each launch uses the view lifecycle owner's scope, so the coroutine is cancelled when
        // the view is destroyed and a fresh set starts on every onViewCreated. The collector
        // object is also handed that owner. done's collector gets both the fragment and the view
        // model.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ObserveLifecycleSuspend(viewLifecycleOwner, stateFlow, null, this, multipleViewModel2));

        StateFlow stateFlow2 = multipleViewModel2.selectedSize;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LifecycleOwnerCollector(viewLifecycleOwner2, stateFlow2, null, fastCompressBinding3));

        StateFlow stateFlow3 = multipleViewModel2.getPath();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LifecycleOwnerStarter(viewLifecycleOwner3, stateFlow3, null, fastCompressBinding3));

        // progress is collected twice. FragmentLifecycleCollector and FragmentLifecycleStarter
        // each receive the same flow and the fragment.
        StateFlow stateFlow4 = multipleViewModel2.progress;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FragmentLifecycleCollector(viewLifecycleOwner4, stateFlow4, null, this));

        StateFlow stateFlow5 = stateFlow4;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FragmentLifecycleStarter(viewLifecycleOwner5, stateFlow5, null, this));

        // fileEvents is a SharedFlow rather than a StateFlow, so it need not hold a current value.
        // What a new collector sees on start depends on the flow's replay setting.
        SharedFlow sharedFlowWrapper = multipleViewModel2.fileEvents;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FragmentCollectLauncher(viewLifecycleOwner6, sharedFlowWrapper, null, fastCompressBinding3, this));

        StateFlow stateFlow6 = multipleViewModel2.buttonState;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        // The remaining five flows all go to collectors holding this same options panel binding;
        // finishedState's collector also gets the whole screen binding.
        OptionsPanelBinding optionsPanelBinding2 = (OptionsPanelBinding) fastCompressBinding4.options;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ButtonLifecycleStarter(viewLifecycleOwner7, stateFlow6, null, optionsPanelBinding2));

        StateFlow stateFlow7 = multipleViewModel2.statusState;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleRepeatStarter(viewLifecycleOwner8, stateFlow7, null, optionsPanelBinding2));

        StateFlow stateFlow8 = multipleViewModel2.finishedState;
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleDoneFilesTask(viewLifecycleOwner9, stateFlow8, null, optionsPanelBinding2, fastCompressBinding3));

        StateFlow stateFlow9 = multipleViewModel2.previewState;
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner10), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchLifecycleJob(viewLifecycleOwner10, stateFlow9, null, optionsPanelBinding2));

        StateFlow stateFlow10 = multipleViewModel2.qualityState;
        LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner11), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchWhenStartedSuspend(viewLifecycleOwner11, stateFlow10, null, optionsPanelBinding2));

        StateFlow stateFlow11 = multipleViewModel2.errorState;
        LifecycleOwner viewLifecycleOwner12 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner12), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectWhenStartedSuspend(viewLifecycleOwner12, stateFlow11, null, optionsPanelBinding2));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, ensures two threads racing past the first still create only one manager.
        if (componentManager == null) {
            Object lockObject = lock;
            synchronized (lockObject) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // The body runs only while componentContext is null. Later calls keep the first wrapper,
        // and onAttach(Activity) compares activities to make sure that wrapper still matches the
        // host.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the fix is not disabled.
        // Example: after detach, super.getContext() is null, so with contextFixDisabled false the
        // result is null, while with it true the cached wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails the state check when a wrapper already exists for a different activity, which
        // happens if this instance is kept across an activity recreation.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // super.onAttach(context) in the other overload reaches this method when the host is an
        // activity. Injection usually happens here first, and the flag stops the other overload
        // from repeating it.
        if (!injected) {
            injected = true;
            // The component is cast to FragmentComponentImpl to reach dependencyProvider directly,
            // and its get() result is stored in dependency.
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((MultipleFragment) UnsafeCasts.unsafeCast(this)).dependency = ((FragmentComponentImpl) fragmentComponent).dependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Covers hosts where the Activity overload is not reached. In that case this overload
        // performs the single injection itself.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            ((MultipleFragment) UnsafeCasts.unsafeCast(this)).dependency = ((FragmentComponentImpl) fragmentComponent).dependencyProvider.get();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View inflate = inflater.inflate(2131558461, viewGroup, false);
        // i starts as the id of the first root child. Each failed root-level lookup overwrites it
        // before leaving the labelled block, so the single throw at the end names the view that
        // was missing.
        int i = 2131362154;
        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362154);
        // Leaving this block means a view directly under the root is missing
        missingRootView: {
            if (findChildViewById != null) {
                ItemHolder itemHolder = ItemHolder.bind(findChildViewById);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The ScrollView and both Guidelines are only checked for presence and never
                // stored. The layout must still contain them, or inflation fails here.
                if (((ScrollView) ViewBindings.findChildViewById(inflate, 2131362320)) != null) {
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131362395);
                    if (findChildViewById2 != null) {
                        // i1 tracks the id being checked inside the top action row. If any of
                        // those five lookups fails, the throw after the nested ifs reports that id
                        // using the row view's resources.
                        int i1 = 2131361970;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(findChildViewById2, 2131361970);
                        if (linearLayout != null) {
                            i1 = 2131361997;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById2, 2131361997);
                            if (linearLayout2 != null) {
                                i1 = 2131362022;
                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(findChildViewById2, 2131362022);
                                if (appCompatImageButton != null) {
                                    i1 = 2131362088;
                                    if (((Guideline) ViewBindings.findChildViewById(findChildViewById2, 2131362088)) != null) {
                                        i1 = 2131362089;
                                        if (((Guideline) ViewBindings.findChildViewById(findChildViewById2, 2131362089)) != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) findChildViewById2;
                                            // The top row binding is built from two LinearLayouts
                                            // and an image button, in that order.
                                            ItemRowBinding itemRowBinding = new ItemRowBinding(linearLayout, linearLayout2, appCompatImageButton);
                                            View findChildViewById3 = ViewBindings.findChildViewById(inflate, 2131362396);
                                            if (findChildViewById3 != null) {
                                                // The photo and options panels are bound by their
                                                // own bind methods, so missing views inside them are
                                                // reported there, not by the id variables here.
                                                PhotoPanelBinding photoPanelBinding = PhotoPanelBinding.bind(findChildViewById3);
                                                View findChildViewById4 = ViewBindings.findChildViewById(inflate, 2131362397);
                                                if (findChildViewById4 != null) {
                                                    OptionsPanelBinding optionsPanelBinding = OptionsPanelBinding.bind(findChildViewById4);
                                                    View findChildViewById5 = ViewBindings.findChildViewById(inflate, 2131362404);
                                                    if (findChildViewById5 != null) {
                                                        // i2 works the same way for the bottom row. If the
                                                        // first LinearLayout is missing, i2 still holds its
                                                        // starting id; if the image button is missing, i2
                                                        // was moved to that id just before the lookup.
                                                        int i2 = 2131361853;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById5, 2131361853);
                                                        if (linearLayout3 != null) {
                                                            i2 = 2131361861;
                                                            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(findChildViewById5, 2131361861);
                                                            if (appCompatImageButton2 != null) {
                                                                i2 = 2131361892;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById5, 2131361892);
                                                                if (linearLayout4 != null) {
                                                                    LinearLayout linearLayout5 = (LinearLayout) findChildViewById5;
                                                                    ItemRowBinding itemRowBinding2 = new ItemRowBinding(linearLayout3, appCompatImageButton2, linearLayout4);
                                                                    // binding is assigned only after every lookup has
                                                                    // succeeded, so a failed inflate leaves it null and
                                                                    // the method throws before onViewCreated can run.
                                                                    this.binding = new FastCompressBinding(constraintLayout, itemHolder, itemRowBinding, photoPanelBinding, optionsPanelBinding, itemRowBinding2, 2);
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                    return constraintLayout;
                                                                }
                                                            }
                                                        }
                                                        // Reached when one of the three bottom-row lookups
                                                        // returned null; the message uses i2.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById5.getResources().getResourceName(i2)));
                                                    }
                                                    // Example: if the bottom row view itself is absent,
                                                    // findChildViewById5 is null, i becomes 2131362404
                                                    // and the break jumps to the final throw, which
                                                    // reports that id.
                                                    i = 2131362404;
                                                    break missingRootView;
                                                }
                                                i = 2131362397;
                                                break missingRootView;
                                            }
                                            i = 2131362396;
                                            break missingRootView;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when one of the top-row inner lookups returned null, with i1
                        // naming the failed one.
                        throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i1)));
                    }
                    // A missing top row sets i here; falling out of the labelled block then throws
                    // with that id.
                    i = 2131362395;
                } else {
                    i = 2131362320;
                }
            }
        }
        // Also reached directly when the very first lookup fails, in which case i still holds its
        // starting value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released. Any access before the next
        // onCreateView fails the not-null checks, and the collectors were already cancelled with
        // the view lifecycle.
        binding = null;
    }
}
