/*
 * Holds the crop screen's views as final fields, already found by the caller; it inflates and
 * looks up nothing, so every reference is exactly what was passed in, null included. The nested
 * bindings (tagHolder, tagImagePicker and the two LayoutBinding fields) bring their own panels'
 * views, so the crop code reaches, for example, the original picture's size text as
 * tagHolder.originalSize. Every field is final and there is no setter, so a view swapped in the
 * layout needs a new binding object.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import widgets.LayoutBinding;

/** The crop screen's binding (R.layout.activity_crop), with the views its code keeps. */
public final class ActivityCropBinding {
    public final ConstraintLayout root;
    public final Button actionChangePhoto;
    public final ImageView actionExit;
    public final Button actionResetCrop;
    public final AppCompatImageView clearNameImg;
    public final AppCompatEditText customFileNameText;
    public final LinearLayout customNameLayout;
    public final ConstraintLayout editCons;
    public final ConstraintLayout editNameLayout;
    public final AppCompatTextView exifInfoText;
    public final SwitchCompat exifSwitch;
    public final RadioGroup groupFormat;
    public final RadioGroup groupNameType;
    public final ConstraintLayout headerExifCons;
    public final LayoutBinding layoutProgress;
    public final ConstraintLayout mainScreen;
    public final SwitchCompat nameSwitch;
    public final RadioButton radioCustom;
    public final RadioButton radioJpeg;
    public final RadioButton radioJpg;
    public final LayoutBinding tagFooter;
    public final TagHolderBinding tagHolder;
    public final TagImagePickerBinding tagImagePicker;
    public final AppCompatTextView tempNoteExif;

    /**
     * Takes the views in the alphabetical order of their field names, root first. Views of one
     * type, such as the three RadioButtons, the two RadioGroups, the two Buttons or the
     * ConstraintLayouts editCons, editNameLayout, headerExifCons and mainScreen, can be swapped by
     * mistake without a compile error; only the argument position tells them apart.
     */
    public ActivityCropBinding(ConstraintLayout root, Button actionChangePhoto, ImageView actionExit, Button actionResetCrop,
                               AppCompatImageView clearNameImg, AppCompatEditText customFileNameText, LinearLayout customNameLayout,
                               ConstraintLayout editCons, ConstraintLayout editNameLayout, AppCompatTextView exifInfoText,
                               SwitchCompat exifSwitch, RadioGroup groupFormat, RadioGroup groupNameType, ConstraintLayout headerExifCons,
                               LayoutBinding layoutProgress, ConstraintLayout mainScreen, SwitchCompat nameSwitch, RadioButton radioCustom,
                               RadioButton radioJpeg, RadioButton radioJpg, LayoutBinding tagFooter, TagHolderBinding tagHolder,
                               TagImagePickerBinding tagImagePicker, AppCompatTextView tempNoteExif) {
        this.root = root;
        this.actionChangePhoto = actionChangePhoto;
        this.actionExit = actionExit;
        this.actionResetCrop = actionResetCrop;
        this.clearNameImg = clearNameImg;
        this.customFileNameText = customFileNameText;
        this.customNameLayout = customNameLayout;
        this.editCons = editCons;
        this.editNameLayout = editNameLayout;
        this.exifInfoText = exifInfoText;
        this.exifSwitch = exifSwitch;
        this.groupFormat = groupFormat;
        this.groupNameType = groupNameType;
        this.headerExifCons = headerExifCons;
        this.layoutProgress = layoutProgress;
        this.mainScreen = mainScreen;
        this.nameSwitch = nameSwitch;
        this.radioCustom = radioCustom;
        this.radioJpeg = radioJpeg;
        this.radioJpg = radioJpg;
        this.tagFooter = tagFooter;
        this.tagHolder = tagHolder;
        this.tagImagePicker = tagImagePicker;
        this.tempNoteExif = tempNoteExif;
    }
}
