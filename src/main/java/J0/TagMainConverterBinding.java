package J0;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The converter's options (include 0x7f09022a): auto quality and save-when-done boxes, the format
 * group and its tiles, the compression group with the quality and size bars and their values, the
 * PDF options with the password, the preview image and the result card.
 */
public final class TagMainConverterBinding {
    public final AppCompatImageView clearPasswordImg;
    public final CheckBox checkBox;
    public final LinearLayout checkboxLayout;
    public final CheckBox checkBox1;
    public final RadioGroup radioGroup;
    public final ConstraintLayout optionLayout1;
    public final ConstraintLayout optionLayout2;
    public final ConstraintLayout optionLayout3;
    public final ConstraintLayout optionLayout4;
    public final ImageView previewImage;
    public final ConstraintLayout pdfLayout;
    public final CheckBox passwordCheckBox;
    public final AppCompatEditText pdfTxtInput;
    public final LinearLayout pdfTxtInputLayout;
    public final RadioButton pngRadioBtn;
    public final SeekBar seekBarQuilty;
    public final TextView option;
    public final RadioGroup radioBtnFormat;
    public final RadioGroup radioGroupPDF;
    public final RadioButton firstRadioBtn;
    public final RadioButton secondRadioBtn;
    public final RadioButton thirdRadioBtn;
    public final SeekBar seekBarQuilty2;
    public final LinearLayout sizeLayoutOption;
    public final TextView spinnerPX;
    public final LayoutConverterBinding layoutConverter;

    public TagMainConverterBinding(AppCompatImageView clearPasswordImg, CheckBox checkBox, LinearLayout checkboxLayout, CheckBox checkBox1, RadioGroup radioGroup, ConstraintLayout optionLayout1, ConstraintLayout optionLayout2, ConstraintLayout optionLayout3, ConstraintLayout optionLayout4, ImageView previewImage, ConstraintLayout pdfLayout, CheckBox passwordCheckBox, AppCompatEditText pdfTxtInput, LinearLayout pdfTxtInputLayout, RadioButton pngRadioBtn, SeekBar seekBarQuilty, TextView option, RadioGroup radioBtnFormat, RadioGroup radioGroupPDF, RadioButton firstRadioBtn, RadioButton secondRadioBtn, RadioButton thirdRadioBtn, SeekBar seekBarQuilty2, LinearLayout sizeLayoutOption, TextView spinnerPX, LayoutConverterBinding layoutConverter) {
        this.clearPasswordImg = clearPasswordImg;
        this.checkBox = checkBox;
        this.checkboxLayout = checkboxLayout;
        this.checkBox1 = checkBox1;
        this.radioGroup = radioGroup;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.previewImage = previewImage;
        this.pdfLayout = pdfLayout;
        this.passwordCheckBox = passwordCheckBox;
        this.pdfTxtInput = pdfTxtInput;
        this.pdfTxtInputLayout = pdfTxtInputLayout;
        this.pngRadioBtn = pngRadioBtn;
        this.seekBarQuilty = seekBarQuilty;
        this.option = option;
        this.radioBtnFormat = radioBtnFormat;
        this.radioGroupPDF = radioGroupPDF;
        this.firstRadioBtn = firstRadioBtn;
        this.secondRadioBtn = secondRadioBtn;
        this.thirdRadioBtn = thirdRadioBtn;
        this.seekBarQuilty2 = seekBarQuilty2;
        this.sizeLayoutOption = sizeLayoutOption;
        this.spinnerPX = spinnerPX;
        this.layoutConverter = layoutConverter;
    }
}
