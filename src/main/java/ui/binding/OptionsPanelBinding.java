/*
 * Binds an options panel whose root is a LinearLayout. bind looks up each required child by id,
 * fails with the resource name of the first one missing, and passes the found views to the
 * constructor in its parameter order. The constructor stores each view under a generic field name
 * and, for seventeen of its twenty-six views, also under the name the single screen reads, so both
 * names refer to one view. Four layout rows get further names that only bind sets; a binding built
 * by calling the constructor directly leaves those four null.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class OptionsPanelBinding {
    public final ConstraintLayout bottomLayout;

    public final AppCompatImageButton imageButton;

    public final ConstraintLayout contentLayout;

    /**
     * Same view that bind also stores as headerPdfPassCons.
     */
    public final ConstraintLayout headerLayout;

    /**
     * Same view that bind also stores as pdfTypeCons.
     */
    public final ConstraintLayout footerLayout;

    public final ConstraintLayout controlsLayout;

    public final LinearLayout buttonRow;

    public final LinearLayout rowContainer;

    public final RadioButton primaryRadio;

    public final RadioButton secondaryRadio;

    public final AppCompatSeekBar volumeSeekBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatSeekBar brightnessSeekBar;

    public final CheckBox checkBox;

    public final CheckBox secondCheckBox;

    public final HorizontalScrollView scrollContainer;

    public final RadioButton optionOneRadio;

    public final RadioButton optionTwoRadio;

    public final RadioButton optionThreeRadio;

    public final RadioButton optionFourRadio;

    public final RadioButton optionFiveRadio;

    public final RadioButton optionSixRadio;

    public final RadioButton optionSevenRadio;

    public final RadioButton optionEightRadio;

    public final RadioButton optionNineRadio;

    /** The compress row; a tap on it toggles the compress switch (single screen). */
    public ConstraintLayout tempCompressLayout;

    /** The EXIF header row; a tap on it toggles the keep-EXIF switch (single screen). */
    public ConstraintLayout headerExifCon;

    /** The PDF section (password header and PDF type row); the batch screen shows it for PDF. */
    public ConstraintLayout headerPdfPassCons;

    /** The PDF type row (one merged PDF or one per image) of the batch screen. */
    public ConstraintLayout pdfTypeCons;

    /** The single screen's names for the views above. */
    public final AppCompatSeekBar percentageSeekBar;
    /**
     * specificSizeSeekBar is brightnessSeekBar, just as percentageSeekBar above is volumeSeekBar.
     */
    public final AppCompatSeekBar specificSizeSeekBar;
    /**
     * compressSwitch is checkBox and exifSwitch is secondCheckBox, one object per pair.
     */
    public final CheckBox compressSwitch;
    public final CheckBox exifSwitch;
    /**
     * exifInfoIcon is imageButton and layoutResolution is bottomLayout.
     */
    public final AppCompatImageButton exifInfoIcon;
    public final ConstraintLayout layoutResolution;
    /**
     * specificValueText is valueText and percentageValueText is titleText.
     */
    public final AppCompatTextView specificValueText;
    public final AppCompatTextView percentageValueText;
    /**
     * percentageLevelRadio is secondaryRadio and specificSizeRadio is optionNineRadio;
     * primaryRadio has no second name.
     */
    public final RadioButton percentageLevelRadio;
    public final RadioButton specificSizeRadio;
    /**
     * The format radios map onto the numbered options out of name order: Jpg is one, Jpeg two, Png
     * three, Webp four, Gif five, Pdf six and Bmp seven. optionEightRadio has no format name.
     */
    public final RadioButton radioJpg;
    public final RadioButton radioPdf;
    public final RadioButton radioJpeg;
    public final RadioButton radioWebp;
    public final RadioButton radioPng;
    public final RadioButton radioGif;
    public final RadioButton radioBmp;

    /**
     * Views arrive in an order unrelated to field order, including eleven RadioButton and five
     * ConstraintLayout parameters. Swapping two arguments therefore compiles yet makes a field and
     * its alias name the wrong view. bind passes them in exactly this order.
     */
    public OptionsPanelBinding(
            CheckBox checkBox,
            AppCompatImageButton imageButton,
            CheckBox secondCheckBox,
            LinearLayout buttonRow,
            ConstraintLayout contentLayout,
            ConstraintLayout controlsLayout,
            ConstraintLayout bottomLayout,
            RadioButton primaryRadio,
            ConstraintLayout footerLayout,
            LinearLayout rowContainer,
            RadioButton secondaryRadio,
            AppCompatSeekBar volumeSeekBar,
            AppCompatTextView titleText,
            RadioButton optionOneRadio,
            RadioButton optionTwoRadio,
            RadioButton optionThreeRadio,
            RadioButton optionFourRadio,
            RadioButton optionFiveRadio,
            RadioButton optionSixRadio,
            RadioButton optionSevenRadio,
            RadioButton optionEightRadio,
            RadioButton optionNineRadio,
            AppCompatSeekBar brightnessSeekBar,
            AppCompatTextView valueText,
            ConstraintLayout headerLayout,
            HorizontalScrollView scrollContainer
    ) {
        // Assignment order does not matter here, because the compiler requires each final field to
        // be assigned exactly once.
        this.bottomLayout = bottomLayout;
        this.imageButton = imageButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.controlsLayout = controlsLayout;
        this.checkBox = checkBox;
        this.rowContainer = rowContainer;
        this.buttonRow = buttonRow;
        this.primaryRadio = primaryRadio;
        this.secondaryRadio = secondaryRadio;
        this.volumeSeekBar = volumeSeekBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.brightnessSeekBar = brightnessSeekBar;
        // Each alias is copied from the same parameter as its generic field. Both are final, so
        // the pair always names one view and a listener set through either name acts on it.
        this.percentageSeekBar = volumeSeekBar;
        this.specificSizeSeekBar = brightnessSeekBar;
        this.compressSwitch = checkBox;
        this.exifSwitch = secondCheckBox;
        this.exifInfoIcon = imageButton;
        this.layoutResolution = bottomLayout;
        this.specificValueText = valueText;
        this.percentageValueText = titleText;
        this.percentageLevelRadio = secondaryRadio;
        this.specificSizeRadio = optionNineRadio;
        this.radioJpg = optionOneRadio;
        this.radioPdf = optionSixRadio;
        this.radioJpeg = optionTwoRadio;
        this.radioWebp = optionFourRadio;
        this.radioPng = optionThreeRadio;
        this.radioGif = optionFiveRadio;
        this.radioBmp = optionSevenRadio;
        this.secondCheckBox = secondCheckBox;
        this.optionOneRadio = optionOneRadio;
        this.optionThreeRadio = optionThreeRadio;
        this.optionFourRadio = optionFourRadio;
        this.optionEightRadio = optionEightRadio;
        this.optionFiveRadio = optionFiveRadio;
        this.optionSixRadio = optionSixRadio;
        this.optionNineRadio = optionNineRadio;
        this.scrollContainer = scrollContainer;
        this.optionTwoRadio = optionTwoRadio;
        this.optionSevenRadio = optionSevenRadio;
    }

    /**
     * Requires rootView to be a LinearLayout containing every child looked up below. It either
     * returns a binding whose fields, including the four set after construction, are all non-null,
     * or it throws.
     */
    public static OptionsPanelBinding bind(View rootView) {
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Leaving this labeled block through break skips construction and falls through to the
        // throw; the only normal exit is the return inside the block.
        missingId: {
            // If this assignment came after the lookup, a missing view would be reported under the
            // previous step's id.
            id = 2131361977;
            // findChildViewById returns null when no view under rootView carries the id. A view of
            // another type would instead make this cast throw ClassCastException rather than take
            // the break.
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361977);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131361985;
            // Example: if the icon is found but this check box is absent, id already holds this
            // check box's id when break runs, so the exception names the check box and not the
            // icon.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131361985);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131362040;
            AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, 2131362040);
            if (imageButton == null) {
                break missingId;
            }

            id = 2131362042;
            CheckBox secondCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362042);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = 2131362057;
            LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362057);
            if (buttonRow == null) {
                break missingId;
            }

            id = 2131362083;
            // The radio groups are checked for presence like every other child, so a layout
            // without one fails here.
            RadioGroup radioGroupOne = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131362083);
            if (radioGroupOne == null) {
                break missingId;
            }

            id = 2131362090;
            ConstraintLayout layoutSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362090);
            if (layoutSection == null) {
                break missingId;
            }

            id = 2131362091;
            // bind keeps some found views that the constructor does not take under other names;
            // this one becomes headerExifCon.
            ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362091);
            if (layoutBottom == null) {
                break missingId;
            }

            id = 2131362092;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362092);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362093;
            ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362093);
            if (controlsLayout == null) {
                break missingId;
            }

            id = 2131362105;
            HorizontalScrollView horizontalScrollContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, 2131362105);
            if (horizontalScrollContainer == null) {
                break missingId;
            }

            id = 2131362114;
            AppCompatImageView optionOneIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362114);
            if (optionOneIcon == null) {
                break missingId;
            }

            id = 2131362155;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362155);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131362167;
            ConstraintLayout topChrome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362167);
            if (topChrome == null) {
                break missingId;
            }

            id = 2131362187;
            RadioButton primaryRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362187);
            if (primaryRadio == null) {
                break missingId;
            }

            id = 2131362226;
            AppCompatImageView statsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362226);
            if (statsIcon == null) {
                break missingId;
            }

            id = 2131362229;
            AppCompatTextView controlVolumeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362229);
            if (controlVolumeLabel == null) {
                break missingId;
            }

            id = 2131362230;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362230);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131362234;
            LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362234);
            if (rowContainer == null) {
                break missingId;
            }

            id = 2131362235;
            RadioButton secondaryRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362235);
            if (secondaryRadio == null) {
                break missingId;
            }

            id = 2131362236;
            AppCompatSeekBar volumeSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362236);
            if (volumeSeekBar == null) {
                break missingId;
            }

            id = 2131362237;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362237);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362262;
            RadioButton optionOneRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362262);
            if (optionOneRadio == null) {
                break missingId;
            }

            id = 2131362264;
            RadioButton optionTwoRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362264);
            if (optionTwoRadio == null) {
                break missingId;
            }

            id = 2131362265;
            RadioGroup radioGroupTwo = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131362265);
            if (radioGroupTwo == null) {
                break missingId;
            }

            // Lookups run in the order listed here, not by id value. When several views are
            // missing, the first one checked is reported; for example, this group is reported
            // before optionThreeRadio.
            id = 2131362260;
            RadioGroup radioGroupThree = (RadioGroup) ViewBindings.findChildViewById(rootView, 2131362260);
            if (radioGroupThree == null) {
                break missingId;
            }

            id = 2131362268;
            RadioButton optionThreeRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362268);
            if (optionThreeRadio == null) {
                break missingId;
            }

            id = 2131362269;
            RadioButton optionFourRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362269);
            if (optionFourRadio == null) {
                break missingId;
            }

            id = 2131362271;
            RadioButton optionFiveRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362271);
            if (optionFiveRadio == null) {
                break missingId;
            }

            id = 2131362274;
            RadioButton optionSixRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362274);
            if (optionSixRadio == null) {
                break missingId;
            }

            id = 2131362275;
            RadioButton optionSevenRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362275);
            if (optionSevenRadio == null) {
                break missingId;
            }

            id = 2131362350;
            RadioButton optionEightRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362350);
            if (optionEightRadio == null) {
                break missingId;
            }

            id = 2131362357;
            AppCompatImageView topIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362357);
            if (topIcon == null) {
                break missingId;
            }

            id = 2131362362;
            RadioButton optionNineRadio = (RadioButton) ViewBindings.findChildViewById(rootView, 2131362362);
            if (optionNineRadio == null) {
                break missingId;
            }

            id = 2131362363;
            AppCompatSeekBar brightnessSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, 2131362363);
            if (brightnessSeekBar == null) {
                break missingId;
            }

            id = 2131362364;
            AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362364);
            if (valueText == null) {
                break missingId;
            }

            id = 2131362410;
            AppCompatImageView volumeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362410);
            if (volumeIcon == null) {
                break missingId;
            }

            id = 2131362411;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362411);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362413;
            AppCompatTextView optionTwoLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362413);
            if (optionTwoLabel == null) {
                break missingId;
            }

            id = 2131362414;
            // Becomes tempCompressLayout after construction.
            ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362414);
            if (layoutTop == null) {
                break missingId;
            }

            id = 2131362415;
            AppCompatTextView optionThreeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362415);
            if (optionThreeLabel == null) {
                break missingId;
            }

            id = 2131362416;
            AppCompatImageView zoomIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362416);
            if (zoomIcon == null) {
                break missingId;
            }

            id = 2131362417;
            AppCompatTextView secondLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362417);
            if (secondLabel == null) {
                break missingId;
            }

            id = 2131362429;
            HorizontalScrollView optionsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, 2131362429);
            if (optionsScroll == null) {
                break missingId;
            }

            id = 2131362433;
            AppCompatImageView headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362433);
            if (headerIcon == null) {
                break missingId;
            }

            id = 2131362434;
            AppCompatImageView footerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362434);
            if (footerIcon == null) {
                break missingId;
            }

            id = 2131362435;
            AppCompatTextView toggleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362435);
            if (toggleLabel == null) {
                break missingId;
            }

            id = 2131362439;
            // This is the last required child; once it is found, every lookup has succeeded.
            HorizontalScrollView scrollContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, 2131362439);
            if (scrollContainer == null) {
                break missingId;
            }

            // The root cast runs only after all children have been found, so a missing child is
            // reported before a wrong root type, which throws ClassCastException here.
            LinearLayout rootLayout = (LinearLayout) rootView;
            // Arguments follow the constructor's parameter order, not its field order, and that
            // order decides every alias the constructor derives.
            OptionsPanelBinding binding = new OptionsPanelBinding(checkBox, imageButton, secondCheckBox, buttonRow,
                    contentLayout, controlsLayout, bottomLayout, primaryRadio,
                    footerLayout, rowContainer, secondaryRadio, volumeSeekBar, titleText,
                    optionOneRadio, optionTwoRadio, optionThreeRadio, optionFourRadio,
                    optionFiveRadio, optionSixRadio, optionSevenRadio, optionEightRadio,
                    optionNineRadio, brightnessSeekBar, valueText, headerLayout, scrollContainer);
            // These four fields are neither final nor constructor parameters, so only bind sets
            // them; layoutTop and layoutBottom reach the binding only through them.
            binding.tempCompressLayout = layoutTop;
            binding.headerExifCon = layoutBottom;
            // headerPdfPassCons and pdfTypeCons are the same objects as headerLayout and
            // footerLayout.
            binding.headerPdfPassCons = headerLayout;
            binding.pdfTypeCons = footerLayout;
            return binding;
        }
        // Reached only through a break. getResourceName returns the full "package:type/entry" name
        // for id and throws Resources.NotFoundException if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads "Missing required view with ID: " followed by that full name, reported
        // as a NullPointerException because a required lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
