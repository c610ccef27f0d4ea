/*
 * Runs an Android screen that gathers picked files and hands them to conversion coroutines.
 * onCreate inflates the layout and checks, in three nested stages, that every required child view
 * exists. If one is missing, it throws with that view's resource name. Otherwise it assembles the
 * binding tree, launches two coroutines in the lifecycle scope, registers six result launchers and
 * wires every listener. Picked files enter through addPickedFile, which fills three lists in step,
 * and the two start methods show the progress view before launching a conversion coroutine on the
 * shared dispatcher. The binding field must have been set by onCreate before any other method
 * runs, because each read of it throws when it is still null.
 */
package com.dravodex.imgconverterpro.activity;

import G0.BaseActivity;
import G0.BackgroundDispatcher;
import G0.LauncherCallback;
import G0.ImageConvertTask;
import G0.ConvertCoroutine2;
import G0.ViewModelFactory;
import G0.SeekBarListener2;
import G0.ClickListener;
import G0.CheckedListener;
import G0.CheckedListener2;
import G0.ResolveCoroutine;
import G0.ConvertCoroutine;

import H0.ViewHelper;

import J0.ActivityBinding;
import J0.TagMainConverterBinding;
import J0.LayoutConverterBinding;
import J0.FooterBinding;

import K0.NameGenerator;
import K0.UriNameResolver;

import K1.Randoms;

import M1.NumberRange;

import Q0.ViewModelDelegate;

import Q1.ViewModelProviders;

import W.BackPressedCallback;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import b1.CollectionUtils;

import d.ResultLauncher;

import e.DocumentPickContract;
import e.ImagePickContract;
import e.StartForResultContract;

import g.PermissionHelper;
import g.ViewInitializer;

import j.FileNameResolver;

import java.util.ArrayList;

import l.DialogBinding;
import l.LayoutProgressBinding;

import l1.ViewBinder;

import n1.KotlinIntrinsics;
import n1.CoroutineLauncher;

/**
 * Keeps all screen state in public fields: the binding, the lists of picked files, three flags and
 * six result launchers. The helper objects in the field initializers receive this instance during
 * construction, before onCreate runs. At that point binding is still null and no launcher field
 * has been set.
 */
public final class ConverterActivity extends BaseActivity {

    /**
     * In this file it is assigned only in onCreate, after every required view has been found.
     * Every method reads it into a local first and throws an uninitialized-property error naming
     * "binding" if it is still null. A call that arrives too early therefore fails with that
     * message rather than a bare NullPointerException.
     */
    public ActivityBinding binding;

    public final FileNameResolver clickCallback = new FileNameResolver(this, 11);
    public final PermissionHelper permissionHelper = new PermissionHelper(this);
    /**
     * Read by addPickedFile, where a null result from getName means the picked uri is skipped and
     * no list changes.
     */
    public final FileNameResolver fileNameResolver = new FileNameResolver(this, 12);
    /**
     * Supplies the display name that addPickedFile stores in nameList. That method runs a not-null
     * check on the result, so a null display name throws there.
     */
    public final UriNameResolver uriNameResolver = new UriNameResolver(this);
    public final ViewHelper viewHelper = new ViewHelper(this);
    public final LayoutProgressBinding layoutHelper = new LayoutProgressBinding(this);

    public final ArrayList pickedUriList = new ArrayList<>();
    /**
     * selectedNames, selectedUris and nameList are filled together by addPickedFile, each new
     * entry going in at index 0. While only that method adds to them, the same index in all three
     * refers to one file, and index 0 is the file picked most recently.
     */
    public final ArrayList selectedNames = new ArrayList<>();
    public final ArrayList selectedUris = new ArrayList<>();
    public final ArrayList nameList = new ArrayList<>();
    public final ArrayList outputList = new ArrayList<>();
    public final ArrayList extraList = new ArrayList<>();

    /**
     * Starts true, and in this file only hideFooter changes it, setting it to false when a
     * conversion begins.
     */
    public boolean idleState = true;
    public boolean enabledFlag = true;
    public boolean readyFlag = true;

    public final ViewModelDelegate viewModel = ViewModelProviders.lazy(this, new ViewModelFactory(0, this));
    /**
     * Passed as the coroutine context to both launches in startConversion and
     * startOptionConversion. The two coroutines started from onCreate are launched with null in
     * that position instead.
     */
    public final BackgroundDispatcher dispatcher = new BackgroundDispatcher(this);

    /**
     * All six launchers are assigned only in onCreate, each paired with a LauncherCallback built
     * from this activity and its own integer from 0 to 5. Until onCreate has run, every launcher
     * field is null.
     */
    public ResultLauncher documentPickLauncher;

    public ResultLauncher imagePickLauncher;

    public ResultLauncher multiFileLauncher;

    public ResultLauncher permissionLauncher;

    public ResultLauncher folderPickLauncher;

    public ResultLauncher saveFileLauncher;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires an activity's onCreate to call through to the superclass, so this comes
        // before the layout work.
        super.onCreate(savedInstanceState);
        ViewInitializer.initialize();
        // Inflated without a parent and not attached. It only becomes the screen's content when
        // setContentView receives its root after every lookup has succeeded.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // Root-stage missing id. Each new value is assigned before its lookup so that a break
        // reports the right view.
        int missingId = 2131296582;
        missingView: {
            // findChildViewById yields null when the id is absent. Each null check breaks to the
            // error path instead of continuing with a partly built binding.
            View progressView = ViewBinder.findChildViewById(view, 2131296582);
            if (progressView == null) {
                break missingView;
            }
            ConstraintLayout progressLayout = (ConstraintLayout) progressView;
            // Wraps the found progress layout. It becomes binding.layoutProgress, whose progress
            // view both start methods pass to showProgressDialog.
            LayoutProgressBinding layoutProgress = new LayoutProgressBinding(progressLayout, 29, progressLayout);
            missingId = 2131296595;
            ConstraintLayout mainLayout = (ConstraintLayout) ViewBinder.findChildViewById(view, 2131296595);
            if (mainLayout == null) {
                break missingView;
            }
            missingId = 2131296726;
            ScrollView scrollView = (ScrollView) ViewBinder.findChildViewById(view, 2131296726);
            if (scrollView == null) {
                break missingView;
            }
            missingId = 2131296805;
            View passStateView = ViewBinder.findChildViewById(view, 2131296805);
            if (passStateView == null) {
                break missingView;
            }
            // Bound from the found view and stored as passStateLayout. Its progress view receives
            // ClickListener 14 later in onCreate.
            LayoutProgressBinding passStateLayout = LayoutProgressBinding.bind(passStateView);
            missingId = 2131296809;
            View footerView = ViewBinder.findChildViewById(view, 2131296809);
            if (footerView == null) {
                break missingView;
            }
            // Holds the add, remove, clear, share and save buttons wired below. hideFooter hides
            // its footerLayout when a conversion starts.
            FooterBinding footerBinding = FooterBinding.bind(footerView);
            missingId = 2131296810;
            View tagMainView = ViewBinder.findChildViewById(view, 2131296810);
            if (tagMainView == null) {
                break missingView;
            }
            // Second stage: lookups inside the main converter section. A break from this block
            // resolves the reported id against this section's view.
            int missingChildId = 2131296394;
            missingChild: {
                // Presence-only check: the view must exist for the screen to load, but no
                // reference to it is kept in any binding. Several later lookups in every stage
                // follow the same pattern.
                if ((AppCompatImageView) ViewBinder.findChildViewById(tagMainView, 2131296394) == null) {
                    break missingChild;
                }
                missingChildId = 2131296395;
                AppCompatImageView clearPasswordImg = (AppCompatImageView) ViewBinder.findChildViewById(tagMainView, 2131296395);
                if (clearPasswordImg == null) {
                    break missingChild;
                }
                missingChildId = 2131296409;
                CheckBox checkBox = (CheckBox) ViewBinder.findChildViewById(tagMainView, 2131296409);
                if (checkBox == null) {
                    break missingChild;
                }
                missingChildId = 2131296470;
                LinearLayout checkboxLayout = (LinearLayout) ViewBinder.findChildViewById(tagMainView, 2131296470);
                if (checkboxLayout == null) {
                    break missingChild;
                }
                missingChildId = 2131296477;
                CheckBox checkBox1 = (CheckBox) ViewBinder.findChildViewById(tagMainView, 2131296477);
                if (checkBox1 == null) {
                    break missingChild;
                }
                missingChildId = 2131296510;
                RadioGroup radioGroup = (RadioGroup) ViewBinder.findChildViewById(tagMainView, 2131296510);
                if (radioGroup == null) {
                    break missingChild;
                }
                missingChildId = 2131296515;
                ConstraintLayout optionLayout1 = (ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296515);
                if (optionLayout1 == null) {
                    break missingChild;
                }
                missingChildId = 2131296516;
                if ((ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296516) == null) {
                    break missingChild;
                }
                missingChildId = 2131296517;
                if ((ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296517) == null) {
                    break missingChild;
                }
                missingChildId = 2131296518;
                ConstraintLayout optionLayout2 = (ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296518);
                if (optionLayout2 == null) {
                    break missingChild;
                }
                missingChildId = 2131296519;
                ConstraintLayout optionLayout3 = (ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296519);
                if (optionLayout3 == null) {
                    break missingChild;
                }
                missingChildId = 2131296520;
                ConstraintLayout optionLayout4 = (ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296520);
                if (optionLayout4 == null) {
                    break missingChild;
                }
                missingChildId = 2131296531;
                if ((HorizontalScrollView) ViewBinder.findChildViewById(tagMainView, 2131296531) == null) {
                    break missingChild;
                }
                missingChildId = 2131296540;
                if ((AppCompatImageView) ViewBinder.findChildViewById(tagMainView, 2131296540) == null) {
                    break missingChild;
                }
                missingChildId = 2131296557;
                ImageView previewImage = (ImageView) ViewBinder.findChildViewById(tagMainView, 2131296557);
                if (previewImage == null) {
                    break missingChild;
                }
                missingChildId = 2131296592;
                ConstraintLayout pdfLayout = (ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296592);
                if (pdfLayout == null) {
                    break missingChild;
                }
                missingChildId = 2131296610;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296610) == null) {
                    break missingChild;
                }
                missingChildId = 2131296642;
                CheckBox passwordCheckBox = (CheckBox) ViewBinder.findChildViewById(tagMainView, 2131296642);
                if (passwordCheckBox == null) {
                    break missingChild;
                }
                missingChildId = 2131296643;
                if ((AppCompatTextView) ViewBinder.findChildViewById(tagMainView, 2131296643) == null) {
                    break missingChild;
                }
                missingChildId = 2131296645;
                // The text field that trimmedPdfText reads. Near the end of onCreate it is tied to
                // clearPasswordImg through attachClearButton.
                AppCompatEditText pdfTxtInput = (AppCompatEditText) ViewBinder.findChildViewById(tagMainView, 2131296645);
                if (pdfTxtInput == null) {
                    break missingChild;
                }
                missingChildId = 2131296647;
                LinearLayout pdfTxtInputLayout = (LinearLayout) ViewBinder.findChildViewById(tagMainView, 2131296647);
                if (pdfTxtInputLayout == null) {
                    break missingChild;
                }
                missingChildId = 2131296648;
                RadioButton pngRadioBtn = (RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296648);
                if (pngRadioBtn == null) {
                    break missingChild;
                }
                missingChildId = 2131296649;
                // This seek bar and seekBarQuilty2 later receive SeekBarListener2 with 0 and 1
                // respectively.
                SeekBar seekBarQuilty = (SeekBar) ViewBinder.findChildViewById(tagMainView, 2131296649);
                if (seekBarQuilty == null) {
                    break missingChild;
                }
                missingChildId = 2131296650;
                TextView option = (TextView) ViewBinder.findChildViewById(tagMainView, 2131296650);
                if (option == null) {
                    break missingChild;
                }
                missingChildId = 2131296676;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296676) == null) {
                    break missingChild;
                }
                missingChildId = 2131296682;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296682) == null) {
                    break missingChild;
                }
                missingChildId = 2131296683;
                // radioBtnFormat receives CheckedListener 1 below. radioGroupPDF gets no listener
                // in onCreate and is read only by isPdfSelected.
                RadioGroup radioBtnFormat = (RadioGroup) ViewBinder.findChildViewById(tagMainView, 2131296683);
                if (radioBtnFormat == null) {
                    break missingChild;
                }
                missingChildId = 2131296674;
                RadioGroup radioGroupPDF = (RadioGroup) ViewBinder.findChildViewById(tagMainView, 2131296674);
                if (radioGroupPDF == null) {
                    break missingChild;
                }
                missingChildId = 2131296686;
                RadioButton firstRadioBtn = (RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296686);
                if (firstRadioBtn == null) {
                    break missingChild;
                }
                missingChildId = 2131296687;
                RadioButton secondRadioBtn = (RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296687);
                if (secondRadioBtn == null) {
                    break missingChild;
                }
                missingChildId = 2131296690;
                RadioButton thirdRadioBtn = (RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296690);
                if (thirdRadioBtn == null) {
                    break missingChild;
                }
                missingChildId = 2131296691;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296691) == null) {
                    break missingChild;
                }
                missingChildId = 2131296696;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296696) == null) {
                    break missingChild;
                }
                missingChildId = 2131296752;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296752) == null) {
                    break missingChild;
                }
                missingChildId = 2131296757;
                if ((AppCompatImageView) ViewBinder.findChildViewById(tagMainView, 2131296757) == null) {
                    break missingChild;
                }
                missingChildId = 2131296767;
                SeekBar seekBarQuilty2 = (SeekBar) ViewBinder.findChildViewById(tagMainView, 2131296767);
                if (seekBarQuilty2 == null) {
                    break missingChild;
                }
                missingChildId = 2131296769;
                LinearLayout sizeLayoutOption = (LinearLayout) ViewBinder.findChildViewById(tagMainView, 2131296769);
                if (sizeLayoutOption == null) {
                    break missingChild;
                }
                missingChildId = 2131296770;
                if ((RadioButton) ViewBinder.findChildViewById(tagMainView, 2131296770) == null) {
                    break missingChild;
                }
                missingChildId = 2131296772;
                TextView spinnerPX = (TextView) ViewBinder.findChildViewById(tagMainView, 2131296772);
                if (spinnerPX == null) {
                    break missingChild;
                }
                missingChildId = 2131296808;
                View converterView = ViewBinder.findChildViewById(tagMainView, 2131296808);
                if (converterView == null) {
                    break missingChild;
                }
                // Third stage: lookups inside the converter sub-section. A break here reports an
                // id from this section. The presence checks that follow the LayoutConverterBinding
                // construction break out to the second stage instead.
                int missingConverterId = 2131296334;
                missingConverter: {
                    if ((LinearLayout) ViewBinder.findChildViewById(converterView, 2131296334) == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296354;
                    if ((LinearLayout) ViewBinder.findChildViewById(converterView, 2131296354) == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296360;
                    if ((ConstraintLayout) ViewBinder.findChildViewById(converterView, 2131296360) == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296413;
                    View tagLayout1View = ViewBinder.findChildViewById(converterView, 2131296413);
                    if (tagLayout1View == null) {
                        break missingConverter;
                    }
                    // Both this view and tiffLayoutView are bound as ActivityBinding. Their
                    // progressDialog views later receive ClickListener 2 and 4.
                    ActivityBinding tagLayout1 = ActivityBinding.bind(tagLayout1View);
                    missingConverterId = 2131296414;
                    AppCompatTextView tagText1 = (AppCompatTextView) ViewBinder.findChildViewById(converterView, 2131296414);
                    if (tagText1 == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296415;
                    AppCompatTextView tagText2 = (AppCompatTextView) ViewBinder.findChildViewById(converterView, 2131296415);
                    if (tagText2 == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296498;
                    AppCompatImageView imageA = (AppCompatImageView) ViewBinder.findChildViewById(converterView, 2131296498);
                    if (imageA == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296499;
                    AppCompatImageView imageB = (AppCompatImageView) ViewBinder.findChildViewById(converterView, 2131296499);
                    if (imageB == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296627;
                    View tiffLayoutView = ViewBinder.findChildViewById(converterView, 2131296627);
                    if (tiffLayoutView == null) {
                        break missingConverter;
                    }
                    ActivityBinding tiffLayout = ActivityBinding.bind(tiffLayoutView);
                    missingConverterId = 2131296628;
                    AppCompatTextView tiffText = (AppCompatTextView) ViewBinder.findChildViewById(converterView, 2131296628);
                    if (tiffText == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296630;
                    AppCompatTextView tiffText1 = (AppCompatTextView) ViewBinder.findChildViewById(converterView, 2131296630);
                    if (tiffText1 == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296832;
                    if ((ConstraintLayout) ViewBinder.findChildViewById(converterView, 2131296832) == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296848;
                    if ((AppCompatImageView) ViewBinder.findChildViewById(converterView, 2131296848) == null) {
                        break missingConverter;
                    }
                    missingConverterId = 2131296855;
                    if ((AppCompatTextView) ViewBinder.findChildViewById(converterView, 2131296855) == null) {
                        break missingConverter;
                    }
                    ConstraintLayout converterRoot = (ConstraintLayout) converterView;
                    // Groups the eight views kept from the sub-section. The other views checked in
                    // this stage must exist but are not stored.
                    LayoutConverterBinding layoutConverter = new LayoutConverterBinding(tagLayout1, tagText1, tagText2,
                            imageA, imageB, tiffLayout, tiffText, tiffText1);
                    // These remaining second-stage checks run only after the third stage has
                    // passed. Unlike the earlier ones, each sets missingChildId after its view is
                    // known to be missing, which reports the same id.
                    if ((AppCompatImageView) ViewBinder.findChildViewById(tagMainView, 2131296829) == null) {
                        missingChildId = 2131296829;
                        break missingChild;
                    }
                    if ((ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296830) == null) {
                        missingChildId = 2131296830;
                        break missingChild;
                    }
                    if ((AppCompatTextView) ViewBinder.findChildViewById(tagMainView, 2131296831) == null) {
                        missingChildId = 2131296831;
                        break missingChild;
                    }
                    if ((ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296837) == null) {
                        missingChildId = 2131296837;
                        break missingChild;
                    }
                    if ((AppCompatTextView) ViewBinder.findChildViewById(tagMainView, 2131296838) == null) {
                        missingChildId = 2131296838;
                        break missingChild;
                    }
                    if ((ConstraintLayout) ViewBinder.findChildViewById(tagMainView, 2131296841) == null) {
                        missingChildId = 2131296841;
                        break missingChild;
                    }
                    if ((AppCompatImageView) ViewBinder.findChildViewById(tagMainView, 2131296842) == null) {
                        missingChildId = 2131296842;
                        break missingChild;
                    }
                    if ((AppCompatTextView) ViewBinder.findChildViewById(tagMainView, 2131296843) == null) {
                        missingChildId = 2131296843;
                        break missingChild;
                    }
                    if ((HorizontalScrollView) ViewBinder.findChildViewById(tagMainView, 2131296854) == null) {
                        missingChildId = 2131296854;
                        break missingChild;
                    }
                    ConstraintLayout tagMainRoot = (ConstraintLayout) tagMainView;
                    // Bundles the kept second-stage views with the sub-section binding. The rest
                    // of this class reaches them through binding.tagMainConverter.
                    TagMainConverterBinding tagMainConverter = new TagMainConverterBinding(clearPasswordImg, checkBox,
                            checkboxLayout, checkBox1, radioGroup, optionLayout1, optionLayout2, optionLayout3,
                            optionLayout4, previewImage, pdfLayout, passwordCheckBox, pdfTxtInput,
                            pdfTxtInputLayout, pngRadioBtn, seekBarQuilty, option, radioBtnFormat,
                            radioGroupPDF, firstRadioBtn, secondRadioBtn, thirdRadioBtn, seekBarQuilty2,
                            sizeLayoutOption, spinnerPX, layoutConverter);
                    // The last required lookup is back at the root stage, so a miss here is
                    // reported through missingId.
                    missingId = 2131296821;
                    View progressDialogView = ViewBinder.findChildViewById(view, 2131296821);
                    if (progressDialogView == null) {
                        break missingView;
                    }
                    // Its first to fourth action views receive ClickListener 16, 0, 6 and 1 below.
                    DialogBinding progressDialogBinding = DialogBinding.bind(progressDialogView);
                    ConstraintLayout root = (ConstraintLayout) view;
                    // Assigned only after every lookup has succeeded, so an onCreate that throws
                    // leaves binding null. The views passed in come from all three stages.
                    this.binding = new ActivityBinding(root, layoutProgress, mainLayout, scrollView, passStateLayout,
                            footerBinding, tagMainConverter, progressDialogBinding, 0);
                    // The two coroutines launched next run in the lifecycle scope, which cancels
                    // them when the activity is destroyed.
                    setContentView(root);

                    // A failure while starting this coroutine is printed and onCreate carries on.
                    // The launch just after it has no such guard, so an exception there ends
                    // onCreate after the content is already set.
                    try {
                        CoroutineLauncher.launch(ViewBinder.lifecycleScope(this), null, new ResolveCoroutine(this, null), 3);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    CoroutineLauncher.launch(ViewBinder.lifecycleScope(this), null, new ImageConvertTask(this, null), 3);
                    // registerForActivityResult must be called before the activity reaches the
                    // started state, which is why all six launchers are registered here. The four
                    // StartForResultContract launchers are identical except for the integer given
                    // to their LauncherCallback.
                    ImagePickContract imagePickContract = new ImagePickContract(0);
                    this.imagePickLauncher = registerForActivityResult(new LauncherCallback(this, 0), imagePickContract);
                    DocumentPickContract docPickContract = new DocumentPickContract();
                    this.documentPickLauncher = registerForActivityResult(new LauncherCallback(this, 1), docPickContract);
                    StartForResultContract permissionContract = new StartForResultContract();
                    this.permissionLauncher = registerForActivityResult(new LauncherCallback(this, 2), permissionContract);
                    StartForResultContract folderPickContract = new StartForResultContract();
                    this.folderPickLauncher = registerForActivityResult(new LauncherCallback(this, 3), folderPickContract);
                    StartForResultContract saveFileContract = new StartForResultContract();
                    this.saveFileLauncher = registerForActivityResult(new LauncherCallback(this, 4), saveFileContract);
                    StartForResultContract multiFileContract = new StartForResultContract();
                    this.multiFileLauncher = registerForActivityResult(new LauncherCallback(this, 5), multiFileContract);
                    // Every read of binding repeats this check. After the assignment above it
                    // cannot fire here, and the throw null after the helper is never reached
                    // because the helper itself throws.
                    ActivityBinding b = this.binding;
                    if (b == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((FooterBinding) b.footer).addButton.setOnClickListener(new ClickListener(this, 15));
                    ActivityBinding b2 = this.binding;
                    if (b2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((LinearLayout) ((DialogBinding) b2.progressDialog).firstAction).setOnClickListener(new ClickListener(this, 16));
                    ActivityBinding b3 = this.binding;
                    if (b3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((FooterBinding) b3.footer).removeButton.setOnClickListener(new ClickListener(this, 17));
                    ActivityBinding b4 = this.binding;
                    if (b4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((FooterBinding) b4.footer).clearButton.setOnClickListener(new ClickListener(this, 18));
                    ActivityBinding b5 = this.binding;
                    if (b5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((FooterBinding) b5.footer).shareButton.setOnClickListener(new ClickListener(this, 19));
                    ActivityBinding b6 = this.binding;
                    if (b6 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((FooterBinding) b6.footer).saveButton.setOnClickListener(new ClickListener(this, 20));
                    ActivityBinding b7 = this.binding;
                    if (b7 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((LinearLayout) ((DialogBinding) b7.progressDialog).secondAction).setOnClickListener(new ClickListener(this, 0));
                    ActivityBinding b8 = this.binding;
                    if (b8 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b8.tagMainConverter).option.setOnClickListener(new ClickListener(this, 9));
                    ActivityBinding b9 = this.binding;
                    if (b9 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b9.tagMainConverter).spinnerPX.setOnClickListener(new ClickListener(this, 10));
                    ActivityBinding b10 = this.binding;
                    if (b10 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b10.tagMainConverter).seekBarQuilty.setOnSeekBarChangeListener(new SeekBarListener2(this, 0));
                    ActivityBinding b11 = this.binding;
                    if (b11 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b11.tagMainConverter).seekBarQuilty2.setOnSeekBarChangeListener(new SeekBarListener2(this, 1));
                    ActivityBinding b12 = this.binding;
                    if (b12 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b12.tagMainConverter).radioBtnFormat.setOnCheckedChangeListener(new CheckedListener(this, 1));
                    ActivityBinding b13 = this.binding;
                    if (b13 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b13.tagMainConverter).checkBox.setOnCheckedChangeListener(new CheckedListener2(this, 0));
                    ActivityBinding b14 = this.binding;
                    if (b14 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b14.tagMainConverter).passwordCheckBox.setOnCheckedChangeListener(new CheckedListener2(this, 1));
                    ActivityBinding b15 = this.binding;
                    if (b15 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b15.tagMainConverter).optionLayout3.setOnClickListener(new ClickListener(this, 11));
                    ActivityBinding b16 = this.binding;
                    if (b16 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b16.tagMainConverter).optionLayout1.setOnClickListener(new ClickListener(this, 12));
                    ActivityBinding b17 = this.binding;
                    if (b17 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b17.tagMainConverter).optionLayout2.setOnClickListener(new ClickListener(this, 13));
                    ActivityBinding b18 = this.binding;
                    if (b18 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((AppCompatImageView) ((LayoutProgressBinding) b18.passStateLayout).progress).setOnClickListener(new ClickListener(this, 14));
                    ActivityBinding b19 = this.binding;
                    if (b19 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((LinearLayout) ((DialogBinding) b19.progressDialog).fourthAction).setOnClickListener(new ClickListener(this, 1));
                    ActivityBinding b20 = this.binding;
                    if (b20 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // setAlpha is applied to imageB and then to imageA before either gets its
                    // click listener, 5 and 3 respectively.
                    setAlpha(((TagMainConverterBinding) b20.tagMainConverter).layoutConverter.imageB);
                    ActivityBinding b21 = this.binding;
                    if (b21 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    setAlpha(((TagMainConverterBinding) b21.tagMainConverter).layoutConverter.imageA);
                    ActivityBinding b22 = this.binding;
                    if (b22 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ConstraintLayout) ((TagMainConverterBinding) b22.tagMainConverter).layoutConverter.tagLayout1.progressDialog).setOnClickListener(new ClickListener(this, 2));
                    ActivityBinding b23 = this.binding;
                    if (b23 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b23.tagMainConverter).layoutConverter.imageA.setOnClickListener(new ClickListener(this, 3));
                    ActivityBinding b24 = this.binding;
                    if (b24 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ConstraintLayout) ((TagMainConverterBinding) b24.tagMainConverter).layoutConverter.tiffLayout.progressDialog).setOnClickListener(new ClickListener(this, 4));
                    ActivityBinding b25 = this.binding;
                    if (b25 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b25.tagMainConverter).layoutConverter.imageB.setOnClickListener(new ClickListener(this, 5));
                    ActivityBinding b26 = this.binding;
                    if (b26 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((LinearLayout) ((DialogBinding) b26.progressDialog).thirdAction).setOnClickListener(new ClickListener(this, 6));
                    ActivityBinding b27 = this.binding;
                    if (b27 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b27.tagMainConverter).radioGroup.setOnCheckedChangeListener(new CheckedListener(this, 0));
                    ActivityBinding b28 = this.binding;
                    if (b28 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatEditText passwordInput = ((TagMainConverterBinding) b28.tagMainConverter).pdfTxtInput;
                    // Throws with the quoted expression text if the view is null. The string is
                    // used only in that message.
                    KotlinIntrinsics.checkNotNullExpressionValue(passwordInput, "binding.tagMainConverter.pdfTxtInput");
                    ActivityBinding b29 = this.binding;
                    if (b29 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AppCompatImageView clearButton = ((TagMainConverterBinding) b29.tagMainConverter).clearPasswordImg;
                    KotlinIntrinsics.checkNotNullExpressionValue(clearButton, "binding.tagMainConverter.clearPasswordImg");
                    // Ties the PDF text field to its clear icon through the base activity helper.
                    // The icon's own click handler, ClickListener 7, is set right after.
                    BaseActivity.attachClearButton(passwordInput, clearButton);
                    ActivityBinding b30 = this.binding;
                    if (b30 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b30.tagMainConverter).clearPasswordImg.setOnClickListener(new ClickListener(this, 7));
                    ActivityBinding b31 = this.binding;
                    if (b31 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((TagMainConverterBinding) b31.tagMainConverter).previewImage.setOnClickListener(new ClickListener(this, 8));
                    // Registered with this activity as lifecycle owner, so the callback is active
                    // only while the activity is at least started and is removed when it is
                    // destroyed.
                    getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 1));
                    // The only normal exit. Falling past any labeled block means a required view
                    // was missing.
                    return;
                }
                // Third-stage failure: the stored id is turned into its full resource name for the
                // exception message.
                String converterResourceName = converterView.getResources().getResourceName(missingConverterId);
                throw new NullPointerException("Missing required view with ID: ".concat(converterResourceName));
            }
            // Second-stage failure, including the late checks that break out here from inside the
            // third stage.
            String childResourceName = tagMainView.getResources().getResourceName(missingChildId);
            throw new NullPointerException("Missing required view with ID: ".concat(childResourceName));
        }

        // Root-stage failure, reached when a view directly under the inflated layout, or the last
        // dialog lookup, was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Marks the screen as no longer idle, hides the footer with GONE (8) so it takes no layout
     * space, and shows the main layout with VISIBLE (0). startConversion calls it before showing
     * progress. It throws if binding has not been set.
     */
    public final void hideFooter() {
        this.idleState = false;
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding.footer).footerLayout.setVisibility(8);
        ActivityBinding binding2 = this.binding;
        if (binding2 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) binding2.mainLayout;
            constraintLayout.setVisibility(0);
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * hideFooter runs first, so the footer is gone before the progress view appears.
     * ConvertCoroutine2 is then launched with the caller's flag on the shared dispatcher. The
     * method returns without waiting, and any result comes only from the coroutine.
     */
    public final void startConversion(boolean option) {
        hideFooter();
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same progress view that was bound at the root stage of onCreate. showProgressDialog
        // is the base activity method that receives it.
        ConstraintLayout progressConstraint = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
        KotlinIntrinsics.checkNotNullExpressionValue(progressConstraint, "binding.layoutProgress.progress");
        showProgressDialog(progressConstraint);
        LifecycleCoroutineScope scope = ViewBinder.lifecycleScope(this);
        ConvertCoroutine2 coroutine = new ConvertCoroutine2(this, option, null);
        CoroutineLauncher.launch(scope, dispatcher, coroutine, 2);
    }

    /**
     * Unlike startConversion, it does not call hideFooter, so the footer and idleState stay as
     * they are. Its flag comes from checkBox1 rather than a parameter.
     */
    public final void startOptionConversion() {
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout progressConstraint = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
        KotlinIntrinsics.checkNotNullExpressionValue(progressConstraint, "binding.layoutProgress.progress");
        showProgressDialog(progressConstraint);
        ActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read before the launch, so the coroutine receives a plain boolean captured at call time.
        // Toggling the box afterwards does not change a run that has already started.
        boolean checked = ((TagMainConverterBinding) binding2.tagMainConverter).checkBox1.isChecked();
        LifecycleCoroutineScope scope = ViewBinder.lifecycleScope(this);
        ConvertCoroutine coroutine = new ConvertCoroutine(this, checked, null);
        CoroutineLauncher.launch(scope, dispatcher, coroutine, 2);
    }

    /**
     * Adds one picked uri to the three parallel lists, or does nothing when fileNameResolver finds
     * no name for it. The display name goes through a duplicate check against nameList before
     * being stored.
     */
    public static final void addPickedFile(ConverterActivity activity, Uri uri) {
        String name = activity.fileNameResolver.getName(uri);
        if (name != null) {
            // Front insertion keeps the lists aligned by index. For example, picking A then B
            // gives selectedNames [B, A], selectedUris [uriB, uriA] and nameList [B's display
            // name, A's display name].
            activity.selectedNames.add(0, name);
            // String.valueOf turns a null uri into the text "null" instead of throwing.
            String uriString = String.valueOf(uri);
            activity.selectedUris.add(0, uriString);
            String displayName = activity.uriNameResolver.getDisplayName(uri);
            ArrayList nameList = activity.nameList;
            // A null display name throws here. By then selectedNames and selectedUris already hold
            // the new entry while nameList does not.
            KotlinIntrinsics.checkNotNullParameter(displayName, "<this>");
            KotlinIntrinsics.checkNotNullParameter(nameList, "nameList");
            // Duplicate names get a generated replacement with a random number from 60 to 70
            if (nameList.contains(displayName)) {
                // Duplicates are judged only against nameList, by equals. The generated name
                // replaces displayName and is inserted as it is.
                NumberRange randomSuffix = new NumberRange(60, 70, 1);
                displayName = NameGenerator.generate(null, CollectionUtils.random(Randoms.DEFAULT, randomSuffix), 1);
            }

            nameList.add(0, displayName);
        }
    }

    /**
     * Scans once from the front until it meets a character above code 32, then from the back, and
     * returns the span between. For example, "  ab  " ends with start 2 and end 3, so
     * subSequence(2, 4) is "ab". The field's content goes through String.valueOf first, so a null
     * text becomes the string "null".
     */
    public static final String trimmedPdfText(ConverterActivity activity) {
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String text = String.valueOf(((TagMainConverterBinding) binding.tagMainConverter).pdfTxtInput.getText());
        // end starts at the last index. For an empty string it is -1, the loop never runs, and
        // subSequence(0, 0) returns an empty string.
        int end = text.length() - 1;
        int start = 0;
        // startFound switches the single loop from advancing start to moving end back, so one loop
        // performs both scans.
        boolean startFound = false;

        // Strip characters up to and including the space from both ends
        while (start <= end) {
            int index;
            if (!startFound) {
                index = start;
            } else {
                index = end;
            }

            // compare yields a negative, zero or positive value, so <= 0 holds exactly when the
            // character's code is at most 32.
            boolean isBlank = KotlinIntrinsics.compare(text.charAt(index), 32) <= 0;

            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    ++start;
                }
            } else {
                if (!isBlank) {
                    // The back scan cannot pass start, because the front scan stopped on a
                    // non-blank character at start, and at the latest the back scan stops there
                    // too.
                    break;
                }

                --end;
            }
        }

        // For an all-blank text, start passes end during the front scan and the result is empty.
        // end + 1 is needed because subSequence treats its end bound as exclusive.
        return text.subSequence(start, end + 1).toString();
    }

    /**
     * Reports whether the first choice in radioGroupPDF is the checked one. It is a static helper
     * that takes the activity, and it throws if binding is not set yet.
     */
    public static final boolean isPdfSelected(ConverterActivity activity) {
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RadioGroup radioGroup = ((TagMainConverterBinding) binding.tagMainConverter).radioGroupPDF;
        KotlinIntrinsics.checkNotNullExpressionValue(radioGroup, "binding.tagMainConverter.radioGroupPDF");
        // Maps the checked id back to its button and then to the button's position among the
        // group's direct children. The result is true only for position 0. When nothing is checked
        // the id is -1, no child is found, and the result is false.
        return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) == 0;
    }
}
