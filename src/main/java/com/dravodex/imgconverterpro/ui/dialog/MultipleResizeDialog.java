/*
 * Shows a resize-settings dialog where the user picks either a percentage or a pixel resolution,
 * writes that choice into a ConverterViewModel and then starts conversion. onCreateView builds
 * SettingsFormBinding, and onViewCreated uses the navigation args to pick MultipleViewModel or
 * SingleViewModel. It then wires listeners with bindListeners and starts flow collectors with
 * observeViewModel. The OK path ends in confirmPercentage or confirmResolution, which check the
 * typed numbers, update the view model's state and call dismissAndNotify, or show a toast when the
 * input is rejected. Hilt injection runs from onAttach and fills taskUtil and stringUtil, which
 * must be set before any label, hint or toast is produced. The static methods take the dialog as
 * their first argument and reach its binding and helpers through it.
 */
package com.dravodex.imgconverterpro.ui.dialog;

import app.dialog.flow.FragmentDelegateSupplier;

import kotlin.ranges.IntRange;

import app.share.BaseHelper;

import app.util.ViewUtils;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import app.convert.FileUtils2;

import kotlinx.coroutines.flow.StateFlow;



import ui.binding.SettingsFormBinding;


import config.FeatureFlags;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.convert.BuildPdfLambda;
import app.convert.CameraContinuation;
import app.convert.FitMode;
import app.convert.FitToWidthMode;
import app.convert.PercentageMode;
import app.convert.PixelsMode;
import app.convert.ResizeMode;

import app.dialog.flow.CacheFallbackLambda;
import app.dialog.flow.ClampingTextWatcher;
import app.dialog.flow.MultipleResizeClickListener;
import app.dialog.flow.MultipleResizeDialogArgs;
import app.dialog.flow.MultipleResizeInjector;
import app.dialog.flow.MultipleResizeSeekListener;
import app.dialog.flow.MultipleResizeTextWatcher;
import app.dialog.flow.DialogClickListener;
import app.dialog.flow.ResizeDialogOwnerCollector;
import app.dialog.flow.ResizeDialogOwnerFlowCollector;
import app.dialog.flow.ResizeDialogTaskCollector;
import app.dialog.flow.ResizeSettingsOwnerCollector;

import app.viewmodel.ConverterViewModel;


import app.media.MetadataReader;



import androidx.viewbinding.ViewBindings;

import app.viewer.internal.SingletonCImpl;
import app.viewer.internal.ViewWithFragmentCImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Hilt entry point: componentManager lazily builds the FragmentComponentManager,
 * generatedComponent exposes it through GeneratedComponentManagerHolder, and injectDependencies
 * uses it during onAttach to fill the injected fields.
 */
@AndroidEntryPoint
public final class MultipleResizeDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    public double scaleFactor;
    public double scaleLimit;
    /**
     * Set by injectDependencies. updateSizeLabels calls MetadataReader.scaleResolution statically,
     * but it still checks that this field is set and throws UninitializedPropertyAccessException
     * when it is not.
     */
    public MetadataReader taskUtil;
    /**
     * Set by injectDependencies and read through getStringUtil, which throws when injection has
     * not run yet. Toasts and hint strings therefore need the fragment to have been attached
     * first.
     */
    public BaseHelper stringUtil;
    /**
     * Fragment context wrapped by Hilt. initContextWrapper creates it once, getContext returns it,
     * and onAttach(Activity) checks that it still belongs to the same Activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Cached result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper after the base context is gone; when it is false,
     * getContext returns null then.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * written by another thread; the write itself happens under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only from the end of onCreateView until onDestroyView clears it. Every method here
     * that reads it calls Intrinsics.checkNotNull first, so using it outside that window throws a
     * NullPointerException.
     */
    public SettingsFormBinding binding;
    public boolean attached;
    /**
     * Monitor for the second null check in componentManager, so that only one thread creates the
     * manager.
     */
    public final Object componentLock = new Object();
    /**
     * Guard that makes injectDependencies take effect once per instance, even though onAttach can
     * run more than once.
     */
    public boolean injected = false;
    /**
     * Created on the first getValue call, not at construction. The three suppliers go to
     * createViewModelLazy in the order it takes them: store, creation extras and factory
     * producers.
     */
    public final Lazy singleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SingleViewModel.class), new FragmentDelegateSupplier(19, this), new FragmentDelegateSupplier(20, this), new FragmentDelegateSupplier(21, this));
    /**
     * Same lazy pattern for MultipleViewModel. onViewCreated, observeViewModel and
     * dismissAndNotify choose between the two view models with the nav args' attached flag.
     */
    public final Lazy multipleViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultipleViewModel.class), new FragmentDelegateSupplier(23, this), new FragmentDelegateSupplier(24, this), new FragmentDelegateSupplier(25, this));
    // True while updateFormatUi fills the inputs
    public boolean updatingFormat = true;
    /**
     * Last FitMode passed to updateFormatUi. It starts as BuildPdfLambda, which is also the value
     * confirmResolution writes for the exact-size choice.
     */
    public FitMode currentFormat = BuildPdfLambda.INSTANCE;
    /**
     * Dialog arguments, parsed on the first getValue from the Bundle its supplier returns and then
     * cached; they are read through isMultipleMode.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MultipleResizeDialogArgs.class), new FragmentDelegateSupplier(1, this));

    /**
     * Reads percentageEditText and accepts a whole number from 1 to 100. On success it stores
     * ByPercentage and the number in the view model and closes the dialog; anything else shows a
     * toast and leaves the dialog open with the typed text.
     */
    public static final void confirmPercentage(MultipleResizeDialog multipleResizeDialog, ConverterViewModel converterViewModel) {
        Integer integerOrNull;
        SettingsFormBinding settingsFormBinding = multipleResizeDialog.binding;
        Intrinsics.checkNotNull(settingsFormBinding);
        AppCompatEditText appCompatEditText = settingsFormBinding.percentageEditText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "percentageEditText");
        Integer num = null;
        try {
            // The text is trimmed before parsing, so " 50 " is read as 50; text that is not an
            // integer gives null.
            Integer integerOrNull2 = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) appCompatEditText.getText().toString()).toString());
            // Unparsable text becomes 0, which the range check below rejects; for example "abc"
            // gives 0 and then the toast.
            if (integerOrNull2 == null) {
                integerOrNull = 0;
            } else {
                integerOrNull = integerOrNull2;
            }
            // The test 1 <= n < 101 means 1 to 100 inclusive: 100 passes, while 0 and 101 fail and
            // leave num null.
            if (1 <= integerOrNull.intValue() && integerOrNull.intValue() < 101) {
                num = integerOrNull;
            }
        } catch (Exception unused) {
        }
        // num stays null when parsing failed, when the value was out of range, or when reading the
        // text threw inside the try; all three cases reach the toast.
        if (num != null) {
            app.options.ResizeMode.ByPercentage percentageMode = app.options.ResizeMode.ByPercentage.INSTANCE;
            // The mode and the percentage are both written before dismissAndNotify calls
            // startConversion.
            converterViewModel.outputState.setValue(percentageMode);
            converterViewModel.percentage.setValue(num);
            multipleResizeDialog.dismissAndNotify();
            return;
        }
        // Rejected input shows a toast from a string resource, and the dialog stays open.
        multipleResizeDialog.getStringUtil().showToast(2131820751);
    }

    /**
     * Checks the pixel fields for the fit option chosen in radioGroupFormatOne. It then writes
     * ByResolution, a FitMode, the isEnabledState flag and a Resolution into the view model and
     * closes the dialog; rejected input shows a toast instead.
     */
    public static final void confirmResolution(MultipleResizeDialog multipleResizeDialog, ConverterViewModel converterViewModel) {
        Integer num;
        SettingsFormBinding settingsFormBinding = multipleResizeDialog.binding;
        Intrinsics.checkNotNull(settingsFormBinding);
        // String.valueOf turns a null Editable into "null". That text is not an integer, so the
        // fit branches reject it rather than throw.
        String trimText = StringsKt.trim((CharSequence) String.valueOf(settingsFormBinding.adjustWidthEdit.getText())).toString();
        String trimText2 = StringsKt.trim((CharSequence) String.valueOf(settingsFormBinding.adjustHeightEdit.getText())).toString();
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        RadioGroup radioGroup = settingsFormBinding.radioGroupFormatOne;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "radioGroupFormatOne");
        // 0: exact size, 1: fit to width, 2: fit to height
        int indexOfChild = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
        // ByResolution is the output mode in all three branches; only the FitMode, the
        // isEnabledState value and the Resolution differ between them.
        app.options.ResizeMode.ByResolution pixelsMode = app.options.ResizeMode.ByResolution.INSTANCE;
        if (indexOfChild != 0) {
            if (indexOfChild != 1) {
                if (indexOfChild != 2) {
                    // An index outside 0 to 2 returns here without a toast or dismissal, so the
                    // dialog stays as it is.
                    return;
                }
                // Fit to height: only the height text is checked, and the width field is not read
                // in this branch.
                boolean isValid = false;
                try {
                    Integer parseIntOrNull = StringsKt.toIntOrNull(trimText2);
                    if (parseIntOrNull == null) {
                        num = 0;
                    } else {
                        num = parseIntOrNull;
                    }
                    // An empty height is rejected before the range test. Otherwise the value must
                    // lie from 10 to 50000 inclusive; for example 9 fails and 50000 passes.
                    if (trimText2 != null && trimText2.length() != 0) {
                        isValid = new IntRange(10, 50000).contains(num);
                    }
                } catch (Exception unused) {
                }
                if (isValid) {
                    // isValid is only true when toIntOrNull already parsed the same text into
                    // 10..50000, so parseInt receives a number it accepts. The width is fixed at
                    // 1024 and the height is the typed value.
                    Resolution resolution = new Resolution(1024, Integer.parseInt(trimText2));
                    converterViewModel.outputState.setValue(pixelsMode);
                    // isEnabledState is set to false here and in the fit-to-width branch; only the
                    // exact-size branch copies checkboxPreserve into it.
                    converterViewModel.isEnabledState.setValue(Boolean.FALSE);
                    CameraContinuation cameraContinuation = CameraContinuation.INSTANCE;
                    // CameraContinuation is the FitMode that updateFormatUi pairs with
                    // fitToHeight, so the stored mode and the form stay in step.
                    converterViewModel.get_imageModeState().setValue((app.options.FitMode) cameraContinuation);
                    converterViewModel.setResolution(resolution);
                    multipleResizeDialog.dismissAndNotify();
                    return;
                }
            } else {
                // Fit to width mirrors the height branch but uses the width text: it must be
                // non-empty and from 10 to 50000, or the toast below is shown.
                boolean isValid = false;
                try {
                    Integer parseIntOrNull2 = StringsKt.toIntOrNull(trimText);
                    if (parseIntOrNull2 == null) {
                        parseIntOrNull2 = 0;
                    }
                    if (trimText != null && trimText.length() != 0) {
                        isValid = new IntRange(10, 50000).contains(parseIntOrNull2);
                    }
                } catch (Exception unused2) {
                }
                if (isValid) {
                    // Here the height is fixed at 1024 and the width is the typed value; for
                    // example "640" gives Resolution(640, 1024).
                    Resolution resolution = new Resolution(Integer.parseInt(trimText), 1024);
                    converterViewModel.outputState.setValue(pixelsMode);
                    FitToWidthMode fitToWidthMode = FitToWidthMode.INSTANCE;
                    // In this branch FitToWidthMode is written before isEnabledState, the reverse
                    // of the height branch. Both writes finish before setResolution and
                    // dismissAndNotify run.
                    converterViewModel.get_imageModeState().setValue((app.options.FitMode) fitToWidthMode);
                    converterViewModel.isEnabledState.setValue(Boolean.FALSE);
                    converterViewModel.setResolution(resolution);
                    multipleResizeDialog.dismissAndNotify();
                    return;
                }
            }
        } else if (com.bumptech.glide.d_2.y(trimText) && com.bumptech.glide.d_2.y(trimText2)) {
            // The width comes from adjustWidthEdit and the height from adjustHeightEdit; for
            // example "800" and "600" give Resolution(800, 600).
            Resolution resolution = new Resolution(Integer.parseInt(trimText), Integer.parseInt(trimText2));
            converterViewModel.outputState.setValue(pixelsMode);
            BuildPdfLambda buildPdfLambda = BuildPdfLambda.INSTANCE;
            converterViewModel.get_imageModeState().setValue((app.options.FitMode) buildPdfLambda);
            // The preserve checkbox is read at confirm time and stored in isEnabledState, so only
            // this mode carries the user's choice through.
            boolean isChecked = settingsFormBinding.checkboxPreserve.isChecked();
            converterViewModel.isEnabledState.setValue(Boolean.valueOf(isChecked));
            converterViewModel.setResolution(resolution);
            multipleResizeDialog.dismissAndNotify();
            return;
        }
        // Reached when the exact-size check or either fit range check fails. It shows a different
        // string resource from the toast in confirmPercentage.
        multipleResizeDialog.getStringUtil().showToast(2131820750);
    }

    /**
     * Writes the scaled width and height labels for the single-image case; when the args' attached
     * flag is true it does nothing.
     */
    public static final void updateSizeLabels(MultipleResizeDialog multipleResizeDialog, int i) {
        if (!multipleResizeDialog.isMultipleMode().attached) {
            if (multipleResizeDialog.taskUtil != null) {
                // Scales the single view model's current resolution by i with
                // MetadataReader.scaleResolution; the one result supplies both labels.
                Resolution scaleResolution = MetadataReader.scaleResolution(((SingleViewModel) multipleResizeDialog.singleViewModel.getValue()).getState().getResolution(), i);
                // Each label is a localized prefix, a space and the number; getStringOrDefault is
                // given "Unknown" as its fallback text.
                String widthLabel = multipleResizeDialog.getStringUtil().getStringOrDefault("Unknown", 2131820753) + " " + scaleResolution.getWidth();
                SettingsFormBinding settingsFormBinding = multipleResizeDialog.binding;
                Intrinsics.checkNotNull(settingsFormBinding);
                // The width label goes into footerText and the height label into headingText.
                settingsFormBinding.footerText.setText(widthLabel);
                String heightLabel = multipleResizeDialog.getStringUtil().getStringOrDefault("Unknown", 2131820654) + " " + scaleResolution.getHeight();
                SettingsFormBinding settingsFormBinding2 = multipleResizeDialog.binding;
                Intrinsics.checkNotNull(settingsFormBinding2);
                settingsFormBinding2.headingText.setText(heightLabel);
                return;
            }
            // An unset taskUtil means injection has not run. The call always throws, so the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("taskUtil");
            throw null;
        }
    }

    /**
     * Shows the layout for the given mode and checks its radio button. PercentageMode shows
     * percentageLevelLayout and hides pixelsLayout, PixelsMode does the reverse, and any other
     * mode returns with no change.
     */
    public static final void applyResizeMode(MultipleResizeDialog multipleResizeDialog, ResizeMode resizeMode) {
        CompoundButton compoundButton;
        SettingsFormBinding settingsFormBinding = multipleResizeDialog.binding;
        Intrinsics.checkNotNull(settingsFormBinding);
        boolean isPercentage = resizeMode instanceof PercentageMode;
        ConstraintLayout constraintLayout = settingsFormBinding.percentageLevelLayout;
        ConstraintLayout constraintLayout2 = settingsFormBinding.pixelsLayout;
        if (isPercentage) {
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "percentageLevelLayout");
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden layout also takes up no space.
            constraintLayout.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "pixelsLayout");
            constraintLayout2.setVisibility(8);
            compoundButton = settingsFormBinding.radioPercentage;
        } else if (resizeMode instanceof PixelsMode) {
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "percentageLevelLayout");
            constraintLayout.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "pixelsLayout");
            constraintLayout2.setVisibility(0);
            compoundButton = settingsFormBinding.radioPixels;
        } else {
            return;
        }
        // Checking the button in code updates the group's state but does not fire the
        // OnClickListener that bindListeners set on it.
        compoundButton.setChecked(true);
    }

    /**
     * Clones the inflater over Hilt's context wrapper, so views inflated for this dialog get the
     * fragment component's context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * On every start, makes the dialog impossible to dismiss with back or an outside touch and
     * sizes its window. getDialog is null-checked each time because it can be absent.
     */
    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null && (window = dialog3.getWindow()) != null) {
            // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so the
            // dialog spans the screen and fits its content.
            window.setLayout(-1, -2);
        }
    }

    /**
     * Picks the view model from the nav args and wires it to the form. binding is already set by
     * onCreateView at this point, which every later checkNotNull relies on.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ConverterViewModel converterViewModel;
        Intrinsics.checkNotNullParameter(view, "view");
        if (isMultipleMode().attached) {
            Lazy fastCompressBinding = this.multipleViewModel;
            bindListeners((MultipleViewModel) fastCompressBinding.getValue());
            converterViewModel = (MultipleViewModel) fastCompressBinding.getValue();
        } else {
            Lazy fastCompressBinding2 = this.singleViewModel;
            bindListeners((SingleViewModel) fastCompressBinding2.getValue());
            converterViewModel = (SingleViewModel) fastCompressBinding2.getValue();
        }
        // Collectors start after the listeners are attached, and both use the same binding.
        observeViewModel(converterViewModel);
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the manager exists, and
     * the second check inside componentLock stops two threads from each creating one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns the navigation args object. Callers read its attached flag: true selects
     * MultipleViewModel and false selects SingleViewModel.
     */
    public final MultipleResizeDialogArgs isMultipleMode() {
        return (MultipleResizeDialogArgs) this.navArgs.getValue();
    }

    /**
     * Fails fast with UninitializedPropertyAccessException when onAttach has not injected the
     * field yet; the throw null after that call is never reached.
     */
    public final BaseHelper getStringUtil() {
        BaseHelper baseHelper = this.stringUtil;
        if (baseHelper != null) {
            return baseHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringUtil");
        throw null;
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and the first flag value,
     * even if the base context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Pulls taskUtil and stringUtil from the singleton component's providers through the generated
     * component. The injected flag is set first, so a repeated call returns at once.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            MultipleResizeInjector multipleResizeInjector = (MultipleResizeInjector) generatedComponent();
            MultipleResizeDialog multipleResizeDialog = (MultipleResizeDialog) UnsafeCasts.unsafeCast(this);
            SingletonCImpl componentImpl = ((ViewWithFragmentCImpl) multipleResizeInjector).singletonCImpl;
            multipleResizeDialog.taskUtil = (MetadataReader) componentImpl.taskUtilProvider.get();
            multipleResizeDialog.stringUtil = (BaseHelper) componentImpl.stringUtilProvider.get();
        }
    }

    /**
     * Starts one coroutine per flow in the view lifecycle's scope: percentage, outputFlow,
     * isEnabledFlow and the image mode with resolution, plus resizeFlow in single mode. That scope
     * is cancelled when the view lifecycle is destroyed, which happens before onDestroyView clears
     * binding.
     */
    public final void observeViewModel(ConverterViewModel converterViewModel) {
        SettingsFormBinding settingsFormBinding = this.binding;
        Intrinsics.checkNotNull(settingsFormBinding);
        StateFlow stateFlow = converterViewModel.percentage;
        Flow flowAdapter = stateFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each launch reads getViewLifecycleOwner afresh. Its collector gets that owner and the
        // flow, and, where needed, this dialog or the binding captured above.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizeDialogOwnerCollector(viewLifecycleOwner, flowAdapter, null, this, settingsFormBinding));
        StateFlow stateFlow2 = converterViewModel.outputFlow;
        Flow flowAdapter2 = stateFlow2;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizeDialogOwnerFlowCollector(viewLifecycleOwner2, flowAdapter2, null, this));
        StateFlow stateFlow3 = converterViewModel.isEnabledFlow;
        Flow flowAdapter3 = stateFlow3;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizeSettingsOwnerCollector(viewLifecycleOwner3, flowAdapter3, null, settingsFormBinding));
        Flow flowAdapter4 = converterViewModel.getImageModeWithResolution();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResizeDialogTaskCollector(viewLifecycleOwner4, flowAdapter4, null, this));
        // resizeText is made visible, and resizeFlow collected, only when the args' attached flag
        // is false.
        if (!isMultipleMode().attached) {
            View view = settingsFormBinding.resizeText;
            Intrinsics.checkNotNullExpressionValue(view, "resizeText");
            view.setVisibility(0);
            StateFlow stateFlow4 = ((SingleViewModel) this.singleViewModel.getValue()).resizeFlow;
            LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheFallbackLambda(viewLifecycleOwner5, stateFlow4, null, this));
        }
    }

    /**
     * Fills the pixel inputs and the fit radio for the given FitMode. The exact mode enables both
     * fields and shows chipRow. Fit to width or height enables one field, clears and disables the
     * other with a hint, and hides chipRow.
     */
    public final void updateFormatUi(FitMode fitMode, Resolution resolution) {
        Object str;
        // updatingFormat stays true during the edits below and is set back to false at the end; a
        // FitMode that matches no branch still resets it.
        this.currentFormat = fitMode;
        this.updatingFormat = true;
        SettingsFormBinding settingsFormBinding = this.binding;
        Intrinsics.checkNotNull(settingsFormBinding);
        if (fitMode instanceof BuildPdfLambda) {
            settingsFormBinding.iconImage.setImageResource(2131230873);
            AppCompatEditText appCompatEditText = settingsFormBinding.adjustHeightEdit;
            appCompatEditText.setEnabled(true);
            AppCompatEditText appCompatEditText2 = settingsFormBinding.adjustWidthEdit;
            appCompatEditText2.setEnabled(true);
            // Both hints are cleared because the fit modes leave a hint in whichever field they
            // disable.
            appCompatEditText.setHint("");
            appCompatEditText2.setHint("");
            // A null resolution leaves the fields empty, and str keeps "" for the height as well.
            // For example, null gives "" and "", while 800x600 gives "800" and "600".
            if (resolution != null) {
                str = Integer.valueOf(resolution.getWidth());
            } else {
                str = "";
            }
            appCompatEditText2.setText(String.valueOf(str));
            AppCompatEditText appCompatEditText3 = settingsFormBinding.adjustHeightEdit;
            if (resolution != null) {
                str = Integer.valueOf(resolution.getHeight());
            }
            appCompatEditText3.setText(String.valueOf(str));
            settingsFormBinding.fitExact.setChecked(true);
            settingsFormBinding.chipRow.setVisibility(0);
        } else if (fitMode instanceof FitToWidthMode) {
            settingsFormBinding.iconImage.setImageResource(2131230875);
            AppCompatEditText appCompatEditText4 = settingsFormBinding.adjustWidthEdit;
            appCompatEditText4.setEnabled(true);
            appCompatEditText4.setHint("");
            if (resolution != null) {
                str = Integer.valueOf(resolution.getWidth());
            } else {
                str = "";
            }
            appCompatEditText4.setText(String.valueOf(str));
            AppCompatEditText appCompatEditText5 = settingsFormBinding.adjustHeightEdit;
            appCompatEditText5.setText("");
            appCompatEditText5.setEnabled(false);
            // clearFocus runs after disabling, so the now-disabled height field does not keep
            // focus.
            appCompatEditText5.clearFocus();
            // The disabled field shows a string-resource hint instead of a number.
            appCompatEditText5.setHint(getStringUtil().getStringOrDefault("Unknown", 2131820597));
            // The radio is checked in code after the fields are set, so its click listener does
            // not fire.
            settingsFormBinding.fitToWidth.setChecked(true);
            settingsFormBinding.chipRow.setVisibility(8);
        } else if (fitMode instanceof CameraContinuation) {
            settingsFormBinding.iconImage.setImageResource(2131230874);
            AppCompatEditText appCompatEditText6 = settingsFormBinding.adjustHeightEdit;
            appCompatEditText6.setEnabled(true);
            appCompatEditText6.setHint("");
            // Mirrors the fit-to-width branch: the height is filled from the resolution or left
            // empty, and the width field is cleared, disabled and given the hint.
            appCompatEditText6.setText(String.valueOf(resolution != null ? Integer.valueOf(resolution.getHeight()) : ""));
            AppCompatEditText appCompatEditText7 = settingsFormBinding.adjustWidthEdit;
            appCompatEditText7.setText("");
            appCompatEditText7.setEnabled(false);
            appCompatEditText7.clearFocus();
            appCompatEditText7.setHint(getStringUtil().getStringOrDefault("Unknown", 2131820597));
            settingsFormBinding.fitToHeight.setChecked(true);
            settingsFormBinding.chipRow.setVisibility(8);
        }
        this.updatingFormat = false;
    }

    /**
     * Attaches every listener to the current binding. MultipleResizeClickListener gets one code
     * per view: 0 for cancel, 1 and 2 for the percentage and pixels radios, and 3 to 5 for the
     * three fit radios. The text watchers get 0 for width and 1 for height; each new view creation
     * gets fresh views and fresh listeners.
     */
    public final void bindListeners(ConverterViewModel converterViewModel) {
        SettingsFormBinding settingsFormBinding = this.binding;
        Intrinsics.checkNotNull(settingsFormBinding);
        AppCompatSeekBar appCompatSeekBar = settingsFormBinding.levelSeekBar;
        // setupPercentageBar runs only when FeatureFlags.seekBarEnabled is set; the seek listener
        // below is attached either way.
        if (FeatureFlags.seekBarEnabled) {
            ViewUtils.setupPercentageBar(appCompatSeekBar);
        }
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        View view = settingsFormBinding.checkboxPreserve;
        Intrinsics.checkNotNullExpressionValue(view, "checkboxPreserve");
        // The preserve checkbox listener is given the binding, code 1 and the view model directly,
        // not the dialog.
        view.setOnClickListener(new DialogClickListener(settingsFormBinding, 1, converterViewModel));
        appCompatSeekBar.setOnSeekBarChangeListener(new MultipleResizeSeekListener(this, settingsFormBinding));
        // percentageEditText gets ClampingTextWatcher with code 0 and the binding only.
        settingsFormBinding.percentageEditText.addTextChangedListener(new ClampingTextWatcher(0, settingsFormBinding));
        TextView textView = settingsFormBinding.adjustWidthEdit;
        Intrinsics.checkNotNullExpressionValue(textView, "adjustWidthEdit");
        textView.addTextChangedListener(new MultipleResizeTextWatcher(this, settingsFormBinding, 0));
        TextView textView2 = settingsFormBinding.adjustHeightEdit;
        Intrinsics.checkNotNullExpressionValue(textView2, "adjustHeightEdit");
        textView2.addTextChangedListener(new MultipleResizeTextWatcher(this, settingsFormBinding, 1));
        View view2 = settingsFormBinding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(view2, "btnCancel");
        view2.setOnClickListener(new MultipleResizeClickListener(this, 0));
        View view3 = settingsFormBinding.btnOkay;
        Intrinsics.checkNotNullExpressionValue(view3, "btnOkay");
        // OK uses a DialogClickListener from another package with code 3, given the binding, the
        // dialog and the view model together.
        view3.setOnClickListener(new app.result.actions.DialogClickListener(settingsFormBinding, this, converterViewModel, 3));
        View view4 = settingsFormBinding.radioPercentage;
        Intrinsics.checkNotNullExpressionValue(view4, "radioPercentage");
        view4.setOnClickListener(new MultipleResizeClickListener(this, 1));
        View view5 = settingsFormBinding.radioPixels;
        Intrinsics.checkNotNullExpressionValue(view5, "radioPixels");
        view5.setOnClickListener(new MultipleResizeClickListener(this, 2));
        View view6 = settingsFormBinding.fitExact;
        Intrinsics.checkNotNullExpressionValue(view6, "fitExact");
        view6.setOnClickListener(new MultipleResizeClickListener(this, 3));
        View view7 = settingsFormBinding.fitToWidth;
        Intrinsics.checkNotNullExpressionValue(view7, "fitToWidth");
        view7.setOnClickListener(new MultipleResizeClickListener(this, 4));
        View view8 = settingsFormBinding.fitToHeight;
        Intrinsics.checkNotNullExpressionValue(view8, "fitToHeight");
        view8.setOnClickListener(new MultipleResizeClickListener(this, 5));
    }

    /**
     * Starts conversion on the selected view model first and then navigates up, so conversion
     * begins even when the navigation step fails.
     */
    public final void dismissAndNotify() {
        if (isMultipleMode().attached) {
            ((MultipleViewModel) this.multipleViewModel.getValue()).startConversion();
        } else {
            ((SingleViewModel) this.singleViewModel.getValue()).startConversion();
        }
        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        // findNavController throws when the fragment is not inside a navigation host. The catch
        // drops that, and any failure from navigateUp, in which case the dialog stays open.
        try {
            NavHostFragment.findNavController(this).navigateUp();
        } catch (Exception unused) {
        }
    }

    /**
     * Delegates to the lazily created manager; injectDependencies casts the result to
     * MultipleResizeInjector.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null when the base context is gone and the fix is not disabled. Otherwise it returns
     * the Hilt wrapper, built on first use.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The deprecated Activity overload calls super like the Context one.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a retained fragment were re-attached to a new Activity, its wrapper would belong to
        // the old one; checkState throws IllegalStateException with this message in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }

    /**
     * androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an
     * Activity, so both overloads here can run for one attach. The guards in initContextWrapper
     * and injectDependencies make the second pass a no-op.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    /**
     * Inflates the form and looks up each required child by id, nesting the checks so the first
     * missing view ends the chain. Some views are only checked for presence and are not kept in
     * the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated view is returned unattached and the fragment
        // places it itself.
        View inflate = layoutInflater.inflate(2131558450, viewGroup, false);
        // i is updated before each lookup, so it always holds the id currently being checked.
        int i = 2131361915;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131361915);
        if (appCompatEditText != null) {
            i = 2131361916;
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131361916);
            if (appCompatEditText2 != null) {
                i = 2131361927;
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131361927)) != null) {
                    i = 2131361928;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131361928)) != null) {
                        i = 2131361946;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361946)) != null) {
                            i = 2131361953;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361953);
                            if (appCompatButton != null) {
                                i = 2131361954;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361954);
                                if (appCompatButton2 != null) {
                                    i = 2131361972;
                                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, 2131361972);
                                    if (appCompatCheckBox != null) {
                                        i = 2131362060;
                                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, 2131362060);
                                        if (appCompatRadioButton != null) {
                                            i = 2131362061;
                                            AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, 2131362061);
                                            if (appCompatRadioButton2 != null) {
                                                i = 2131362062;
                                                AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(inflate, 2131362062);
                                                if (appCompatRadioButton3 != null) {
                                                    i = 2131362233;
                                                    AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131362233);
                                                    if (appCompatEditText3 != null) {
                                                        i = 2131362234;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362234);
                                                        if (constraintLayout != null) {
                                                            i = 2131362241;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362241);
                                                            if (constraintLayout2 != null) {
                                                                i = 2131362252;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362252);
                                                                if (linearLayout != null) {
                                                                    i = 2131362266;
                                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131362266);
                                                                    if (radioGroup != null) {
                                                                        i = 2131362272;
                                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, 2131362272);
                                                                        if (radioButton != null) {
                                                                            i = 2131362273;
                                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, 2131362273);
                                                                            if (radioButton2 != null) {
                                                                                i = 2131362288;
                                                                                RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(inflate, 2131362288);
                                                                                if (radioGroup2 != null) {
                                                                                    i = 2131362289;
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362289);
                                                                                    if (appCompatTextView != null) {
                                                                                        i = 2131362290;
                                                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362290);
                                                                                        if (appCompatImageView != null) {
                                                                                            i = 2131362291;
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362291)) != null) {
                                                                                                i = 2131362292;
                                                                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(inflate, 2131362292);
                                                                                                if (appCompatSeekBar != null) {
                                                                                                    i = 2131362293;
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362293);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        i = 2131362294;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362294);
                                                                                                        if (appCompatTextView2 != null) {
                                                                                                            i = 2131362418;
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362418)) != null) {
                                                                                                                i = 2131362423;
                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362423)) != null) {
                                                                                                                    i = 2131362432;
                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362432)) != null) {
                                                                                                                        i = 2131362444;
                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362444)) != null) {
                                                                                                                            i = 2131362501;
                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362501)) != null) {
                                                                                                                                // The inflated root is a ScrollView; it is passed to
                                                                                                                                // the binding as its root and returned as the
                                                                                                                                // fragment's view.
                                                                                                                                ScrollView scrollView = (ScrollView) inflate;
                                                                                                                                this.binding = new SettingsFormBinding(scrollView, appCompatEditText, appCompatEditText2, appCompatButton, appCompatButton2, appCompatCheckBox, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, appCompatEditText3, constraintLayout, constraintLayout2, linearLayout, radioGroup, radioButton, radioButton2, radioGroup2, appCompatTextView, appCompatImageView, appCompatSeekBar, linearLayout2, appCompatTextView2);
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
        // i holds the id of the first view that was not found
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing child fails at once with its resource name, instead of leaving a null view to
        // fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding is cleared after super so the views are not held past the view's life; after that,
     * any method here that reads binding fails its checkNotNull.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    // The names the dialogs' click listener calls for the custom and percentage resize.
    public static final void selectCustomResize(MultipleResizeDialog multipleResizeDialog, ConverterViewModel converterViewModel) {
        // Passes the same arguments through unchanged; checking and dismissal happen in
        // confirmResolution.
        confirmResolution(multipleResizeDialog, converterViewModel);
    }

    /**
     * Passes its arguments straight to confirmPercentage, which does the parsing, range check and
     * dismissal.
     */
    public static final void selectPercentageResize(MultipleResizeDialog multipleResizeDialog, ConverterViewModel converterViewModel) {
        confirmPercentage(multipleResizeDialog, converterViewModel);
    }
}
