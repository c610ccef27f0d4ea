/*
 * Holds the views of a form with three text fields, two buttons, a check box, three option
 * buttons, two radio groups and two panels. Each view has a generic name, and sixteen of the
 * twenty-one also get the layout's own name, both assigned from the same constructor argument.
 * chipRow, headingText, iconImage, levelSeekBar and footerText have only the generic name.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsFormBinding {
    public final ConstraintLayout bottomPanel;

    public final AppCompatButton resetButton;

    public final ConstraintLayout topPanel;

    public final AppCompatEditText emailInput;

    public final AppCompatEditText notesInput;

    public final AppCompatCheckBox rememberCheckBox;

    public final AppCompatRadioButton optionAButton;

    public final AppCompatRadioButton optionBButton;

    public final AppCompatRadioButton optionCButton;

    public final LinearLayout chipRow;

    public final RadioGroup groupOne;

    public final RadioButton choiceOne;

    public final RadioButton choiceTwo;

    public final RadioGroup groupTwo;

    public final AppCompatTextView headingText;

    public final AppCompatImageView iconImage;

    public final AppCompatSeekBar levelSeekBar;

    public final LinearLayout footerRow;

    public final AppCompatTextView footerText;

    public final AppCompatEditText nameInput;

    public final AppCompatButton saveButton;

    // The same views under the layout's names (the constructor's order follows the view ids, which
    // are alphabetical): emailInput is the height field, notesInput the width field and nameInput
    // the percentage field.
    public final AppCompatEditText adjustHeightEdit;
    public final AppCompatEditText adjustWidthEdit;
    public final AppCompatEditText percentageEditText;
    /**
     * btnCancel is resetButton and btnOkay is saveButton.
     */
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOkay;
    /**
     * checkboxPreserve is rememberCheckBox.
     */
    public final AppCompatCheckBox checkboxPreserve;
    /**
     * The fit radios are the option buttons in letter order: fitExact is A, fitToHeight is B and
     * fitToWidth is C.
     */
    public final AppCompatRadioButton fitExact;
    public final AppCompatRadioButton fitToHeight;
    public final AppCompatRadioButton fitToWidth;
    /**
     * percentageLevelLayout is topPanel and pixelsLayout is bottomPanel.
     */
    public final ConstraintLayout percentageLevelLayout;
    public final ConstraintLayout pixelsLayout;
    /**
     * radioGroupFormatOne is groupOne, radioPercentage is choiceOne, radioPixels is choiceTwo and
     * resizeGroup is groupTwo.
     */
    public final RadioGroup radioGroupFormatOne;
    public final RadioButton radioPercentage;
    public final RadioButton radioPixels;
    public final RadioGroup resizeGroup;
    /**
     * resizeText is the LinearLayout footerRow, not a text view; the text view is footerText,
     * which has no second name.
     */
    public final LinearLayout resizeText;

    /**
     * Three AppCompatEditText, two AppCompatButton and three AppCompatRadioButton parameters sit
     * side by side. Swapping two of them compiles and silently renames both a field and its alias,
     * so call sites must keep this order.
     */
    public SettingsFormBinding(
            ScrollView rootView,
            AppCompatEditText emailInput,
            AppCompatEditText notesInput,
            AppCompatButton resetButton,
            AppCompatButton saveButton,
            AppCompatCheckBox rememberCheckBox,
            AppCompatRadioButton optionAButton,
            AppCompatRadioButton optionBButton,
            AppCompatRadioButton optionCButton,
            AppCompatEditText nameInput,
            ConstraintLayout topPanel,
            ConstraintLayout bottomPanel,
            LinearLayout chipRow,
            RadioGroup groupOne,
            RadioButton choiceOne,
            RadioButton choiceTwo,
            RadioGroup groupTwo,
            AppCompatTextView headingText,
            AppCompatImageView iconImage,
            AppCompatSeekBar levelSeekBar,
            LinearLayout footerRow,
            AppCompatTextView footerText
    ) {
        this.resetButton = resetButton;
        this.bottomPanel = bottomPanel;
        this.emailInput = emailInput;
        this.notesInput = notesInput;
        this.optionAButton = optionAButton;
        this.optionBButton = optionBButton;
        this.optionCButton = optionCButton;
        this.topPanel = topPanel;
        this.chipRow = chipRow;
        this.groupOne = groupOne;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
        this.groupTwo = groupTwo;
        this.headingText = headingText;
        this.iconImage = iconImage;
        this.levelSeekBar = levelSeekBar;
        this.footerRow = footerRow;
        this.footerText = footerText;
        this.nameInput = nameInput;
        this.rememberCheckBox = rememberCheckBox;
        this.saveButton = saveButton;
        // Every alias is final and copied from the same parameter as its generic field, so the two
        // names cannot drift apart after construction.
        this.adjustHeightEdit = emailInput;
        this.adjustWidthEdit = notesInput;
        this.percentageEditText = nameInput;
        this.btnCancel = resetButton;
        this.btnOkay = saveButton;
        this.checkboxPreserve = rememberCheckBox;
        this.fitExact = optionAButton;
        this.fitToHeight = optionBButton;
        this.fitToWidth = optionCButton;
        this.percentageLevelLayout = topPanel;
        this.pixelsLayout = bottomPanel;
        this.radioGroupFormatOne = groupOne;
        this.radioPercentage = choiceOne;
        this.radioPixels = choiceTwo;
        this.resizeGroup = groupTwo;
        this.resizeText = footerRow;
    }

}
