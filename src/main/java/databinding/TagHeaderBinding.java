/*
 * Holds the single converter's option views as final fields, passed in already found.
 * SeekBarListener writes the quality text into modeButton and the target size text into
 * clearButton, so those two TextViews serve as the bars' value labels. getPassword and getTextEdit
 * are fields holding the edit texts, not getter methods.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The single converter's options (include 0x7f090226): name and password fields with their clear
 * images, format and compression groups, the quality and size bars with their value texts.
 */
public final class TagHeaderBinding {
    public final AppCompatImageView clearFileNameImg;
    public final AppCompatImageView clearPasswordImg;
    public final LinearLayout headerOptions;
    public final TextView modeButton;
    public final SeekBar qualitySeek;
    public final AppCompatEditText getPassword;
    public final AppCompatEditText getTextEdit;
    public final RadioGroup groupFormat;
    public final ConstraintLayout settingsLayout;
    public final RadioGroup sizeGroup;
    public final LinearLayout seekLayout;
    public final SeekBar sizeSeek;
    public final TextView clearButton;

    /**
     * The two SeekBars, two RadioGroups, two LinearLayouts and two clear images share types, so
     * only the argument position keeps qualitySeek apart from sizeSeek and the like. Nothing is
     * null-checked.
     */
    public TagHeaderBinding(AppCompatImageView clearFileNameImg, AppCompatImageView clearPasswordImg, LinearLayout headerOptions,
                            TextView modeButton, SeekBar qualitySeek, AppCompatEditText getPassword, AppCompatEditText getTextEdit,
                            RadioGroup groupFormat, ConstraintLayout settingsLayout, RadioGroup sizeGroup, LinearLayout seekLayout,
                            SeekBar sizeSeek, TextView clearButton) {
        this.clearFileNameImg = clearFileNameImg;
        this.clearPasswordImg = clearPasswordImg;
        this.headerOptions = headerOptions;
        this.modeButton = modeButton;
        this.qualitySeek = qualitySeek;
        this.getPassword = getPassword;
        this.getTextEdit = getTextEdit;
        this.groupFormat = groupFormat;
        this.settingsLayout = settingsLayout;
        this.sizeGroup = sizeGroup;
        this.seekLayout = seekLayout;
        this.sizeSeek = sizeSeek;
        this.clearButton = clearButton;
    }
}
