/*
 * Builds a screen where the user picks an image and then sets crop, output format, file-name and
 * EXIF options for it. onCreate inflates the layout and looks up each required child view in a
 * fixed order, throwing as soon as one is absent. It then builds ActivityCropBinding, starts
 * CropInitTask on the lifecycle scope, registers five result launchers and attaches the click,
 * switch, radio-group and back-press handlers. Each handler is built with this activity, and the
 * activity's public fields (chosen path and name, format, custom name, EXIF and naming flags) are
 * readable and writable from outside the class. binding must be assigned before showMainScreen or
 * any listener reads it, and loadSelectedImage changes the stored path and name only when the Uri
 * resolves to a non-empty path.
 */
package com.dravodex.imgconverterpro.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import navigation.BackPressedCallback;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import ui.BaseActivity;
import ui.CropHandler;
import ui.CropClickListener;
import ui.CropResultCallback;
import ui.CropRadioGroupListener;
import ui.CropSwitchListener;
import ui.CropInitTask;
import ui.CropLazyProvider;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import com.dravodex.imgconverterpro.R;

import data.AppInitializer;
import data.PreferenceStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import state.ViewModelProviders;

import databinding.ActivityCropBinding;
import databinding.TagHolderBinding;
import databinding.TagImagePickerBinding;

import storage.CursorUtil;

import helpers.ActivityHelper;

import widgets.LayoutBinding;

import kotlin.Lazy;

/**
 * Activity for the crop flow. Its state lives in public fields, so the helper objects built with
 * this activity (CropHandler, CropClickListener, CropResultCallback and the others) can reach the
 * same values this class sets up.
 */
public final class CropActivity extends BaseActivity {
    /**
     * This field is given its value in the static initializer rather than in its declaration.
     * Under Java's rules that means it is not a compile-time constant, so other classes read the
     * field at run time instead of copying the literal into their own code.
     */
    public static final int INITIAL_STATE;
    /**
     * This field stays null until onCreate has found every required view. Every read in this class
     * checks for null and calls Intrinsics.throwUninitializedPropertyAccessException("binding"),
     * so use before onCreate fails with Kotlin's UninitializedPropertyAccessException, not a plain
     * NullPointerException.
     */
    public ActivityCropBinding binding;

    /**
     * Field initializers run when the activity object is constructed, before onCreate. This helper
     * therefore holds the activity before any view exists. It is a separate ActivityHelper
     * instance from photoStore and is built with a different int argument.
     */
    public final ActivityHelper hubInterstitial = new ActivityHelper(this, 6);
    /**
     * Like the other field-initialized helpers, this store receives the activity at construction
     * time, before super.onCreate has run.
     */
    public final PreferenceStore preference = new PreferenceStore(this);
    /**
     * loadSelectedImage uses this helper to turn a picked Uri into a path string through getPath.
     * A null or empty result means no image is recorded.
     */
    public final ActivityHelper photoStore = new ActivityHelper(this, 7);

    /**
     * loadSelectedImage asks this helper for the display name of a picked Uri. It does so only
     * after photoStore has produced a non-empty path for that same Uri.
     */
    public final CursorUtil cursorUtil = new CursorUtil(this);
    /**
     * All five launchers are null until onCreate registers them. The CropResultCallback indices
     * are 0 for pickImageLauncher, 1 for getContentLauncher, 2 for cropResultLauncher, 3 for
     * editResultLauncher and 4 for saveResultLauncher. That registration order is not the order in
     * which the fields are declared here.
     */
    public ActivityResultLauncher editResultLauncher;
    public ActivityResultLauncher getContentLauncher;
    public ActivityResultLauncher pickImageLauncher;
    public ActivityResultLauncher saveResultLauncher;
    public ActivityResultLauncher cropResultLauncher;
    /**
     * This flag starts true, matching a picker-first start. showMainScreen sets it to false before
     * switching the visible layout, and it is the only code shown here that changes the flag.
     */
    public boolean isPickerVisible = true;
    /**
     * Defaults to true. No code in this class changes it. The name-type radio group and the name
     * switch get listeners in onCreate that are built with this activity.
     */
    public boolean isAutoName = true;

    /**
     * Empty until loadSelectedImage stores a non-empty resolved path. An empty value means no
     * image has been accepted yet.
     */
    public String selectedImageStringPath = "";
    /**
     * Starts empty. Nothing in this class assigns it. The format radio group's listener is built
     * with this activity and can reach the field.
     */
    public String outputFormat = "";
    /**
     * Starts empty. Nothing in this class writes it. The custom file-name text box, its clear
     * button and the name-type group are wired in onCreate.
     */
    public String customFileName = "";
    /**
     * Written only together with selectedImageStringPath, inside loadSelectedImage's non-empty
     * branch. The two fields therefore always come from the same Uri.
     */
    public String selectedImageName = "";
    /**
     * Defaults to true. onCreate attaches a CropSwitchListener to the EXIF switch, and that
     * listener can reach this field through the activity.
     */
    public boolean keepExif = true;
    /**
     * Held as a kotlin.Lazy created by ViewModelProviders with a CropLazyProvider that receives
     * this activity and the value 1. Callers obtain the underlying object through the Lazy, not
     * through this field's own type.
     */
    public final Lazy lazyState = ViewModelProviders.INSTANCE.createViewModel(this, new CropLazyProvider(1, this));
    /**
     * Built at construction time with this activity, like the other helpers. No method shown in
     * this class calls it.
     */
    public final CropHandler cropHandler = new CropHandler(this);

    /**
     * Inflates the screen and fails fast if any required view is absent. It then builds the
     * binding and starts the initialization coroutine. Next it registers the activity-result
     * launchers and attaches every view listener. The lookups form one deep nest so that a single
     * local id can name the first absent view. The method returns only from the fully successful
     * branch; every other path ends in a NullPointerException that carries the resource name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate; an Activity that skips it raises
        // SuperNotCalledException. It runs before any view or helper work here, so BaseActivity's
        // own setup comes first.
        super.onCreate(savedInstanceState);
        // Called before inflation, so whatever it prepares is in place before any view, binding or
        // coroutine below depends on it.
        AppInitializer.ensureInitialized();
        // Inflating with a null parent and attachToRoot false produces a detached view tree.
        // setContentView(rootLayout) attaches it later, and only once every lookup has passed, so
        // a failed lookup never leaves a half-built screen in place.
        View inflate = getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        // Bind every required view; the id of the first missing one is reported.
        int i = R.id.action_change_photo;
        // ViewBindings.findChildViewById searches the children of the given root, not the root
        // itself, and returns null when no view has the id. The cast happens after the lookup, so
        // a view with the right id but the wrong class throws ClassCastException instead of
        // reaching the NullPointerException at the end. The local i already holds this id, so a
        // null here drops straight to the final throw.
        Button actionChangePhoto = (Button) ViewBindings.findChildViewById(inflate, R.id.action_change_photo);
        if (actionChangePhoto != null) {
            // Each branch first sets i to the id it is about to look up. If action_exit is absent,
            // control leaves every nested if, and the last throw reports the name of
            // R.id.action_exit.
            i = R.id.action_exit;
            ImageView actionExit = (ImageView) ViewBindings.findChildViewById(inflate, R.id.action_exit);
            if (actionExit != null) {
                i = R.id.action_reset_crop;
                Button actionResetCrop = (Button) ViewBindings.findChildViewById(inflate, R.id.action_reset_crop);
                if (actionResetCrop != null) {
                    // clearNameImg is kept for the binding and is later handed to setupClearButton
                    // together with the custom file-name field.
                    i = R.id.clearNameImg;
                    AppCompatImageView clearNameImg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.clearNameImg);
                    if (clearNameImg != null) {
                        i = R.id.custom_file_name_text;
                        AppCompatEditText customFileNameText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.custom_file_name_text);
                        if (customFileNameText != null) {
                            i = R.id.custom_name_layout;
                            LinearLayout customNameLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.custom_name_layout);
                            if (customNameLayout != null) {
                                // editCons is stored in the binding and later receives click
                                // handler 13.
                                i = R.id.edit_cons;
                                ConstraintLayout editCons = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.edit_cons);
                                if (editCons != null) {
                                    i = R.id.edit_name_layout;
                                    ConstraintLayout editNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.edit_name_layout);
                                    if (editNameLayout != null) {
                                        i = R.id.exif_info_text;
                                        AppCompatTextView exifInfoText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.exif_info_text);
                                        if (exifInfoText != null) {
                                            // exifSwitch is kept for the binding. onCreate later
                                            // gives it CropSwitchListener index 1.
                                            i = R.id.exif_switch;
                                            SwitchCompat exifSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.exif_switch);
                                            if (exifSwitch != null) {
                                                i = R.id.group_format;
                                                RadioGroup groupFormat = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.group_format);
                                                if (groupFormat != null) {
                                                    i = R.id.group_name_type;
                                                    RadioGroup groupNameType = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.group_name_type);
                                                    if (groupNameType != null) {
                                                        // headerExifCons is kept because it later receives
                                                        // click handler 11, which makes the whole header
                                                        // area tappable.
                                                        i = R.id.header_exif_cons;
                                                        ConstraintLayout headerExifCons = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header_exif_cons);
                                                        if (headerExifCons != null) {
                                                            i = R.id.horizontalScrollView;
                                                            // The horizontal scroll view is only checked for
                                                            // presence and is not kept. Removing it from the
                                                            // layout still aborts onCreate, even though no later
                                                            // code uses the result.
                                                            if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.horizontalScrollView)) != null) {
                                                                i = R.id.imageView2;
                                                                // Like the scroll view above, imageView2 is required
                                                                // to exist but is not passed into the binding.
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2)) != null) {
                                                                    i = R.id.layout_progress;
                                                                    // The progress include is fetched as a plain View,
                                                                    // checked for null and only then cast. The progress
                                                                    // binding is built from it without any further child
                                                                    // lookups.
                                                                    View progressView = ViewBindings.findChildViewById(inflate, R.id.layout_progress);
                                                                    if (progressView != null) {
                                                                        ConstraintLayout progressLayout = (ConstraintLayout) progressView;
                                                                        // The same ConstraintLayout is passed as both the
                                                                        // first and third argument, and the int 28 is passed
                                                                        // through unchanged. No child of the progress layout
                                                                        // is looked up here.
                                                                        LayoutBinding progressBinding = new LayoutBinding(progressLayout, 28, progressLayout);
                                                                        // From this point on, several ids are not stored in
                                                                        // i before their lookup. Instead, the matching else
                                                                        // branch further down sets i. For example, a missing
                                                                        // main_screen reaches the else that assigns
                                                                        // R.id.main_screen, and the final throw then reports
                                                                        // that id.
                                                                        ConstraintLayout mainScreen = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_screen);
                                                                        if (mainScreen != null) {
                                                                            // nameSwitch is kept for the binding and later
                                                                            // receives CropSwitchListener index 0.
                                                                            SwitchCompat nameSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.nameSwitch);
                                                                            if (nameSwitch != null) {
                                                                                // These radio buttons are checked inline. On a null
                                                                                // result, i is set and the else-if chain ends, so
                                                                                // only the first absent button is reported.
                                                                                // radio_auto_generated is checked before radio_bmp,
                                                                                // so if both are absent only radio_auto_generated
                                                                                // appears in the message.
                                                                                if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_auto_generated)) == null) {
                                                                                    i = R.id.radio_auto_generated;
                                                                                } else if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_bmp)) == null) {
                                                                                    i = R.id.radio_bmp;
                                                                                } else {
                                                                                    // radio_custom is one of the radio buttons kept for
                                                                                    // the binding. Its null case is handled by the else
                                                                                    // branch that sets i to R.id.radio_custom.
                                                                                    RadioButton radioCustom = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_custom);
                                                                                    if (radioCustom != null) {
                                                                                        // radio_gif must be present but is not stored. Only
                                                                                        // the custom, JPEG and JPG buttons are passed to
                                                                                        // ActivityCropBinding.
                                                                                        if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_gif)) == null) {
                                                                                            i = R.id.radio_gif;
                                                                                        } else {
                                                                                            // JPEG and JPG are looked up as separate buttons,
                                                                                            // and both are kept. Each has its own else branch
                                                                                            // further down for reporting absence.
                                                                                            RadioButton radioJpeg = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_jpeg);
                                                                                            if (radioJpeg != null) {
                                                                                                RadioButton radioJpg = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_jpg);
                                                                                                if (radioJpg != null) {
                                                                                                    // The remaining format buttons and the scroll view
                                                                                                    // are checked for presence only, in the order
                                                                                                    // original, PNG, WebP, scroll view. The first null
                                                                                                    // sets i and ends the chain.
                                                                                                    if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_original)) == null) {
                                                                                                        i = R.id.radio_original;
                                                                                                    } else if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_png)) == null) {
                                                                                                        i = R.id.radio_png;
                                                                                                    } else if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_webp)) == null) {
                                                                                                        i = R.id.radio_webp;
                                                                                                    } else if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView)) == null) {
                                                                                                        i = R.id.scrollView;
                                                                                                    } else {
                                                                                                        // The footer include is fetched as a View and turned
                                                                                                        // into a LayoutBinding through the static bind
                                                                                                        // method. The progress include above uses the
                                                                                                        // constructor instead.
                                                                                                        View footerView = ViewBindings.findChildViewById(inflate, R.id.tag_footer);
                                                                                                        if (footerView != null) {
                                                                                                            LayoutBinding footerBinding = LayoutBinding.bind(footerView);
                                                                                                            // tag_format is only checked for presence. If it is
                                                                                                            // absent, the remaining holder and picker lookups
                                                                                                            // are skipped.
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tag_format)) == null) {
                                                                                                                i = R.id.tag_format;
                                                                                                            } else {
                                                                                                                // Children of tag_holder are searched inside
                                                                                                                // holderView, not the activity root. Their ids are
                                                                                                                // tracked in the separate local i2, so a failure
                                                                                                                // inside the holder is reported through the holder's
                                                                                                                // own throw.
                                                                                                                View holderView = ViewBindings.findChildViewById(inflate, R.id.tag_holder);
                                                                                                                if (holderView != null) {
                                                                                                                    // i2 follows the same pattern as i: it is set before
                                                                                                                    // each lookup, so the holder's throw names the first
                                                                                                                    // absent child. For example, an absent before_cons
                                                                                                                    // leaves i2 at R.id.before_cons.
                                                                                                                    int i2 = R.id.after_cons;
                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(holderView, R.id.after_cons)) != null) {
                                                                                                                        i2 = R.id.before_cons;
                                                                                                                        if (((LinearLayout) ViewBindings.findChildViewById(holderView, R.id.before_cons)) != null) {
                                                                                                                            i2 = R.id.bottom_cons;
                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(holderView, R.id.bottom_cons)) != null) {
                                                                                                                                i2 = R.id.compressed_holder;
                                                                                                                                // compressedHolder is the first holder child kept
                                                                                                                                // for TagHolderBinding. after_cons, before_cons and
                                                                                                                                // bottom_cons are only checked for presence.
                                                                                                                                ImageView compressedHolder = (ImageView) ViewBindings.findChildViewById(holderView, R.id.compressed_holder);
                                                                                                                                if (compressedHolder != null) {
                                                                                                                                    i2 = R.id.cropped_resolution;
                                                                                                                                    AppCompatTextView croppedResolution = (AppCompatTextView) ViewBindings.findChildViewById(holderView, R.id.cropped_resolution);
                                                                                                                                    if (croppedResolution != null) {
                                                                                                                                        i2 = R.id.cropped_size;
                                                                                                                                        AppCompatTextView croppedSize = (AppCompatTextView) ViewBindings.findChildViewById(holderView, R.id.cropped_size);
                                                                                                                                        if (croppedSize != null) {
                                                                                                                                            // The two full-screen image views are kept because
                                                                                                                                            // onCreate later attaches click handlers 6 and 7 to
                                                                                                                                            // them through tagHolder.
                                                                                                                                            i2 = R.id.fullScreen_compressed;
                                                                                                                                            AppCompatImageView fullScreenCompressed = (AppCompatImageView) ViewBindings.findChildViewById(holderView, R.id.fullScreen_compressed);
                                                                                                                                            if (fullScreenCompressed != null) {
                                                                                                                                                i2 = R.id.fullScreen_original;
                                                                                                                                                AppCompatImageView fullScreenOriginal = (AppCompatImageView) ViewBindings.findChildViewById(holderView, R.id.fullScreen_original);
                                                                                                                                                if (fullScreenOriginal != null) {
                                                                                                                                                    i2 = R.id.original_holder;
                                                                                                                                                    ImageView originalHolder = (ImageView) ViewBindings.findChildViewById(holderView, R.id.original_holder);
                                                                                                                                                    if (originalHolder != null) {
                                                                                                                                                        i2 = R.id.original_resolution;
                                                                                                                                                        AppCompatTextView originalResolution = (AppCompatTextView) ViewBindings.findChildViewById(holderView, R.id.original_resolution);
                                                                                                                                                        if (originalResolution != null) {
                                                                                                                                                            i2 = R.id.original_size;
                                                                                                                                                            AppCompatTextView originalSize = (AppCompatTextView) ViewBindings.findChildViewById(holderView, R.id.original_size);
                                                                                                                                                            if (originalSize != null) {
                                                                                                                                                                // The temp_ views in the holder are checked for
                                                                                                                                                                // presence only, in this order: cropped bottom,
                                                                                                                                                                // original bottom, compress container, image, title.
                                                                                                                                                                // None of them goes into TagHolderBinding.
                                                                                                                                                                if (((LinearLayout) ViewBindings.findChildViewById(holderView, R.id.temp_bottom_cropped)) == null) {
                                                                                                                                                                    i2 = R.id.temp_bottom_cropped;
                                                                                                                                                                } else if (((LinearLayout) ViewBindings.findChildViewById(holderView, R.id.temp_bottom_original)) == null) {
                                                                                                                                                                    i2 = R.id.temp_bottom_original;
                                                                                                                                                                } else if (((ConstraintLayout) ViewBindings.findChildViewById(holderView, R.id.temp_cons_compress)) == null) {
                                                                                                                                                                    i2 = R.id.temp_cons_compress;
                                                                                                                                                                } else if (((AppCompatImageView) ViewBindings.findChildViewById(holderView, R.id.temp_img)) == null) {
                                                                                                                                                                    i2 = R.id.temp_img;
                                                                                                                                                                } else if (((AppCompatTextView) ViewBindings.findChildViewById(holderView, R.id.temp_title)) == null) {
                                                                                                                                                                    i2 = R.id.temp_title;
                                                                                                                                                                } else {
                                                                                                                                                                    ConstraintLayout tagHolderRoot = (ConstraintLayout) holderView;
                                                                                                                                                                    // TagHolderBinding receives exactly eight views: the
                                                                                                                                                                    // two image holders, the two resolution labels, the
                                                                                                                                                                    // two size labels and the two full-screen buttons.
                                                                                                                                                                    // The layout containers and temp_ views checked
                                                                                                                                                                    // above are not part of it.
                                                                                                                                                                    TagHolderBinding tagHolderBinding = new TagHolderBinding(compressedHolder, croppedResolution, croppedSize, fullScreenCompressed, fullScreenOriginal, originalHolder, originalResolution, originalSize);
                                                                                                                                                                    // After the holder passes, lookups return to the
                                                                                                                                                                    // activity root and to i. An absent image picker
                                                                                                                                                                    // therefore falls to the throw just after this
                                                                                                                                                                    // block, which uses inflate's resources and i, not
                                                                                                                                                                    // i2.
                                                                                                                                                                    View imagePickerView = ViewBindings.findChildViewById(inflate, R.id.tag_image_picker);
                                                                                                                                                                    if (imagePickerView == null) {
                                                                                                                                                                        i = R.id.tag_image_picker;
                                                                                                                                                                    } else {
                                                                                                                                                                        // The picker include is bound through
                                                                                                                                                                        // TagImagePickerBinding.bind. The binding's
                                                                                                                                                                        // pickerLayout and its pick buttons are used later,
                                                                                                                                                                        // for showMainScreen and the five pick click
                                                                                                                                                                        // handlers.
                                                                                                                                                                        TagImagePickerBinding imagePickerBinding = TagImagePickerBinding.bind(imagePickerView);
                                                                                                                                                                        // The temp_ views of the main layout are checked one
                                                                                                                                                                        // after another for presence only. The first null
                                                                                                                                                                        // sets i and ends the chain, so at most one id is
                                                                                                                                                                        // reported per failure.
                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.temp_cons_convert)) == null) {
                                                                                                                                                                            i = R.id.temp_cons_convert;
                                                                                                                                                                        } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.temp_cons_header)) == null) {
                                                                                                                                                                            i = R.id.temp_cons_header;
                                                                                                                                                                        } else if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.temp_convert_name)) == null) {
                                                                                                                                                                            i = R.id.temp_convert_name;
                                                                                                                                                                        } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.temp_exif_cons)) == null) {
                                                                                                                                                                            i = R.id.temp_exif_cons;
                                                                                                                                                                        } else if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.temp_exif_img)) == null) {
                                                                                                                                                                            i = R.id.temp_exif_img;
                                                                                                                                                                        } else if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.temp_exif_title)) == null) {
                                                                                                                                                                            i = R.id.temp_exif_title;
                                                                                                                                                                        } else if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.temp_name_img)) == null) {
                                                                                                                                                                            i = R.id.temp_name_img;
                                                                                                                                                                        } else if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.temp_name_title)) == null) {
                                                                                                                                                                            i = R.id.temp_name_title;
                                                                                                                                                                        } else {
                                                                                                                                                                            // temp_note_exif is the only temp_ view of the main
                                                                                                                                                                            // layout that is kept. It is the last argument to
                                                                                                                                                                            // ActivityCropBinding.
                                                                                                                                                                            AppCompatTextView tempNoteExif = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.temp_note_exif);
                                                                                                                                                                            if (tempNoteExif == null) {
                                                                                                                                                                                i = R.id.temp_note_exif;
                                                                                                                                                                            } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.temp_toolbar)) != null) {
                                                                                                                                                                                // The inflated root is cast to ConstraintLayout
                                                                                                                                                                                // here. A layout whose root is another type throws
                                                                                                                                                                                // ClassCastException at this point, after all the id
                                                                                                                                                                                // checks have passed.
                                                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                // The binding is assigned before setContentView,
                                                                                                                                                                                // before the coroutine launch and before any
                                                                                                                                                                                // listener, because every later step in this method
                                                                                                                                                                                // reads this.binding.
                                                                                                                                                                                this.binding = new ActivityCropBinding(rootLayout, actionChangePhoto, actionExit, actionResetCrop, clearNameImg, customFileNameText, customNameLayout, editCons, editNameLayout, exifInfoText, exifSwitch, groupFormat, groupNameType, headerExifCons, progressBinding, mainScreen, nameSwitch, radioCustom, radioJpeg, radioJpg, footerBinding, tagHolderBinding, imagePickerBinding, tempNoteExif);
                                                                                                                                                                                // This attaches the detached tree inflated earlier.
                                                                                                                                                                                // Views become visible only after the checks above
                                                                                                                                                                                // have succeeded.
                                                                                                                                                                                setContentView(rootLayout);
                                                                                                                                                                                // The try block covers only the synchronous launch
                                                                                                                                                                                // call. An exception thrown inside CropInitTask's
                                                                                                                                                                                // body is handled by the coroutine machinery, not by
                                                                                                                                                                                // this catch. The task is launched before the
                                                                                                                                                                                // launchers and listeners below are assigned, so any
                                                                                                                                                                                // part of it that runs before its first suspension
                                                                                                                                                                                // sees those fields still unset.
                                                                                                                                                                                try {
                                                                                                                                                                                    // lifecycleScope is cancelled when the activity is
                                                                                                                                                                                    // destroyed, which cancels this job as well. An
                                                                                                                                                                                    // empty context and DEFAULT start keep the scope's
                                                                                                                                                                                    // own dispatcher and schedule the body at once.
                                                                                                                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropInitTask(this, null));
                                                                                                                                                                                } catch (Exception e) {
                                                                                                                                                                                    // A failure to launch is printed and then ignored.
                                                                                                                                                                                    // onCreate goes on to register launchers and
                                                                                                                                                                                    // listeners, so the screen is still wired even if
                                                                                                                                                                                    // the init task never starts.
                                                                                                                                                                                    e.printStackTrace();
                                                                                                                                                                                }
                                                                                                                                                                                // registerForActivityResult must be called before
                                                                                                                                                                                // the activity reaches STARTED, and onCreate meets
                                                                                                                                                                                // that rule. The PickVisualMedia contract delivers
                                                                                                                                                                                // the chosen Uri, or null if the user backs out, to
                                                                                                                                                                                // CropResultCallback index 0.
                                                                                                                                                                                this.pickImageLauncher = registerForActivityResult(new CropResultCallback(this, 0), new PickVisualMedia());
                                                                                                                                                                                // The GetContent contract is launched with a MIME
                                                                                                                                                                                // type string and returns a content Uri, or null on
                                                                                                                                                                                // cancel, to callback index 1.
                                                                                                                                                                                this.getContentLauncher = registerForActivityResult(new CropResultCallback(this, 1), new GetContent());
                                                                                                                                                                                // The three StartActivityForResult registrations
                                                                                                                                                                                // differ only in callback index: 2 here, then 3 and
                                                                                                                                                                                // 4. Each one receives the raw ActivityResult, with
                                                                                                                                                                                // its result code and data Intent.
                                                                                                                                                                                this.cropResultLauncher = registerForActivityResult(new CropResultCallback(this, 2), new StartActivityForResult());
                                                                                                                                                                                this.editResultLauncher = registerForActivityResult(new CropResultCallback(this, 3), new StartActivityForResult());
                                                                                                                                                                                this.saveResultLauncher = registerForActivityResult(new CropResultCallback(this, 4), new StartActivityForResult());
                                                                                                                                                                                // This is Kotlin's lateinit guard: binding was
                                                                                                                                                                                // assigned above, so the check is expected to pass.
                                                                                                                                                                                // The throw null after the Intrinsics call cannot be
                                                                                                                                                                                // reached, because that call always throws; it is
                                                                                                                                                                                // there to satisfy Java's flow analysis. The same
                                                                                                                                                                                // pattern repeats before every later binding read.
                                                                                                                                                                                ActivityCropBinding cropBinding = this.binding;
                                                                                                                                                                                if (cropBinding == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The five picker buttons get CropClickListener
                                                                                                                                                                                // indices 0 to 4, in the order gallery, files,
                                                                                                                                                                                // camera, URL, recent. One listener class serves all
                                                                                                                                                                                // clicks, and the int selects the action.
                                                                                                                                                                                cropBinding.tagImagePicker.pickGallery.setOnClickListener(new CropClickListener(this, 0));
                                                                                                                                                                                ActivityCropBinding cropBinding2 = this.binding;
                                                                                                                                                                                if (cropBinding2 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The files button uses index 1. That is the same
                                                                                                                                                                                // number as getContentLauncher's callback, but the
                                                                                                                                                                                // listener and the callback are separate classes,
                                                                                                                                                                                // each keyed by its own index.
                                                                                                                                                                                cropBinding2.tagImagePicker.pickFiles.setOnClickListener(new CropClickListener(this, 1));
                                                                                                                                                                                ActivityCropBinding cropBinding3 = this.binding;
                                                                                                                                                                                if (cropBinding3 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The camera button gets index 2 in the
                                                                                                                                                                                // click-listener numbering.
                                                                                                                                                                                cropBinding3.tagImagePicker.pickCamera.setOnClickListener(new CropClickListener(this, 2));
                                                                                                                                                                                ActivityCropBinding cropBinding4 = this.binding;
                                                                                                                                                                                if (cropBinding4 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The URL button gets index 3.
                                                                                                                                                                                cropBinding4.tagImagePicker.pickUrl.setOnClickListener(new CropClickListener(this, 3));
                                                                                                                                                                                ActivityCropBinding cropBinding5 = this.binding;
                                                                                                                                                                                if (cropBinding5 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The recent button gets index 4, which closes the
                                                                                                                                                                                // picker block. The click indices then continue with
                                                                                                                                                                                // the exit button.
                                                                                                                                                                                cropBinding5.tagImagePicker.pickRecent.setOnClickListener(new CropClickListener(this, 4));
                                                                                                                                                                                // The callback is registered with this activity as
                                                                                                                                                                                // its lifecycle owner, so it is active only while
                                                                                                                                                                                // the activity is at least STARTED and is removed on
                                                                                                                                                                                // destroy. OnBackPressedDispatcher gives callbacks
                                                                                                                                                                                // added later priority over ones added earlier.
                                                                                                                                                                                BackPressedCallback backCallback = new BackPressedCallback(this, 2);
                                                                                                                                                                                getOnBackPressedDispatcher().addCallback(this, backCallback);
                                                                                                                                                                                ActivityCropBinding cropBinding6 = this.binding;
                                                                                                                                                                                if (cropBinding6 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The exit icon takes click index 5. Indices 6 and 7
                                                                                                                                                                                // are used further down by the full-screen buttons,
                                                                                                                                                                                // so the numbers do not follow the wiring order in
                                                                                                                                                                                // this method.
                                                                                                                                                                                cropBinding6.actionExit.setOnClickListener(new CropClickListener(this, 5));
                                                                                                                                                                                ActivityCropBinding cropBinding7 = this.binding;
                                                                                                                                                                                if (cropBinding7 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // CompoundButton's listener is not invoked when it
                                                                                                                                                                                // is set, only on later changes. The switch's
                                                                                                                                                                                // starting state and isAutoName are therefore not
                                                                                                                                                                                // reconciled by this call.
                                                                                                                                                                                cropBinding7.nameSwitch.setOnCheckedChangeListener(new CropSwitchListener(this, 0));
                                                                                                                                                                                ActivityCropBinding cropBinding8 = this.binding;
                                                                                                                                                                                if (cropBinding8 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // Reset-crop and change-photo take click indices 8
                                                                                                                                                                                // and 9. Change-photo is a second route back toward
                                                                                                                                                                                // image selection, separate from the picker's own
                                                                                                                                                                                // buttons.
                                                                                                                                                                                cropBinding8.actionResetCrop.setOnClickListener(new CropClickListener(this, 8));
                                                                                                                                                                                ActivityCropBinding cropBinding9 = this.binding;
                                                                                                                                                                                if (cropBinding9 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The change-photo button gets index 9, one after
                                                                                                                                                                                // reset-crop.
                                                                                                                                                                                cropBinding9.actionChangePhoto.setOnClickListener(new CropClickListener(this, 9));
                                                                                                                                                                                ActivityCropBinding cropBinding10 = this.binding;
                                                                                                                                                                                if (cropBinding10 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                ((AppCompatImageView) cropBinding10.tagFooter.icon).setOnClickListener(new CropClickListener(this, 10));
                                                                                                                                                                                // The footer icon gets index 10, and the EXIF header
                                                                                                                                                                                // container below gets 11.
                                                                                                                                                                                ActivityCropBinding cropBinding11 = this.binding;
                                                                                                                                                                                if (cropBinding11 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The handler goes on the header container, not on
                                                                                                                                                                                // the switch. Taps anywhere on the header reach
                                                                                                                                                                                // index 11, while the switch keeps its own check
                                                                                                                                                                                // listener.
                                                                                                                                                                                cropBinding11.headerExifCons.setOnClickListener(new CropClickListener(this, 11));
                                                                                                                                                                                ActivityCropBinding cropBinding12 = this.binding;
                                                                                                                                                                                if (cropBinding12 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The name-type group uses CropRadioGroupListener
                                                                                                                                                                                // index 1, and the format group at the end of the
                                                                                                                                                                                // method uses index 0. RadioGroup calls the listener
                                                                                                                                                                                // only when the checked button changes, not when it
                                                                                                                                                                                // is attached.
                                                                                                                                                                                cropBinding12.groupNameType.setOnCheckedChangeListener(new CropRadioGroupListener(this, 1));
                                                                                                                                                                                ActivityCropBinding cropBinding13 = this.binding;
                                                                                                                                                                                if (cropBinding13 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // checkNotNullExpressionValue throws a
                                                                                                                                                                                // NullPointerException that names this expression if
                                                                                                                                                                                // the binding field is null. The binding was built
                                                                                                                                                                                // from a non-null lookup, so the check should pass.
                                                                                                                                                                                AppCompatEditText fileNameText = cropBinding13.customFileNameText;
                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(fileNameText, "binding.customFileNameText");
                                                                                                                                                                                ActivityCropBinding cropBinding14 = this.binding;
                                                                                                                                                                                if (cropBinding14 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The clear image is fetched with the same null
                                                                                                                                                                                // guard so both views can be passed to the shared
                                                                                                                                                                                // BaseActivity helper.
                                                                                                                                                                                AppCompatImageView clearNameButton = cropBinding14.clearNameImg;
                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(clearNameButton, "binding.clearNameImg");
                                                                                                                                                                                // The edit text and its clear image are linked
                                                                                                                                                                                // through BaseActivity's static helper. The click
                                                                                                                                                                                // listener set just below comes afterwards.
                                                                                                                                                                                BaseActivity.setupClearButton(fileNameText, clearNameButton);
                                                                                                                                                                                ActivityCropBinding cropBinding15 = this.binding;
                                                                                                                                                                                if (cropBinding15 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // A View keeps only one OnClickListener. If
                                                                                                                                                                                // setupClearButton installed a click listener on
                                                                                                                                                                                // this image, handler 12 replaces it, so the order
                                                                                                                                                                                // of these two calls matters.
                                                                                                                                                                                cropBinding15.clearNameImg.setOnClickListener(new CropClickListener(this, 12));
                                                                                                                                                                                ActivityCropBinding cropBinding16 = this.binding;
                                                                                                                                                                                if (cropBinding16 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The edit container takes click index 13, the
                                                                                                                                                                                // highest index wired in this method.
                                                                                                                                                                                cropBinding16.editCons.setOnClickListener(new CropClickListener(this, 13));
                                                                                                                                                                                ActivityCropBinding cropBinding17 = this.binding;
                                                                                                                                                                                if (cropBinding17 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // Like the name switch, this listener fires only on
                                                                                                                                                                                // later toggles. keepExif's default of true and the
                                                                                                                                                                                // switch's starting state are not synced here.
                                                                                                                                                                                cropBinding17.exifSwitch.setOnCheckedChangeListener(new CropSwitchListener(this, 1));
                                                                                                                                                                                ActivityCropBinding cropBinding18 = this.binding;
                                                                                                                                                                                if (cropBinding18 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The full-screen buttons sit inside the holder
                                                                                                                                                                                // binding. They get indices 6 (compressed) and 7
                                                                                                                                                                                // (original), which fill the gap left between exit
                                                                                                                                                                                // (5) and reset (8).
                                                                                                                                                                                cropBinding18.tagHolder.fullScreenCompressed.setOnClickListener(new CropClickListener(this, 6));
                                                                                                                                                                                ActivityCropBinding cropBinding19 = this.binding;
                                                                                                                                                                                if (cropBinding19 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The full-screen button for the original image uses
                                                                                                                                                                                // index 7.
                                                                                                                                                                                cropBinding19.tagHolder.fullScreenOriginal.setOnClickListener(new CropClickListener(this, 7));
                                                                                                                                                                                ActivityCropBinding cropBinding20 = this.binding;
                                                                                                                                                                                if (cropBinding20 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The format group is wired last, with
                                                                                                                                                                                // CropRadioGroupListener index 0. Like the name-type
                                                                                                                                                                                // group, it is not called for the button that is
                                                                                                                                                                                // already checked.
                                                                                                                                                                                cropBinding20.groupFormat.setOnCheckedChangeListener(new CropRadioGroupListener(this, 0));
                                                                                                                                                                                // This return is the only normal exit from onCreate.
                                                                                                                                                                                // Without it, control would fall through to the
                                                                                                                                                                                // NullPointerException throws that follow the nested
                                                                                                                                                                                // blocks.
                                                                                                                                                                                return;
                                                                                                                                                                            } else {
                                                                                                                                                                                // An absent temp_toolbar is the last check of the
                                                                                                                                                                                // picker branch. It sets i and falls to the throw
                                                                                                                                                                                // just below.
                                                                                                                                                                                i = R.id.temp_toolbar;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // This throw covers absent ids from tag_image_picker
                                                                                                                                                                    // through temp_toolbar. getResourceName gives the
                                                                                                                                                                    // package:type/entry form, so an absent toolbar
                                                                                                                                                                    // produces "Missing required view with ID:
                                                                                                                                                                    // com.dravodex.imgconverterpro:id/temp_toolbar".
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                    // Absent children of tag_holder end here. The name
                                                                                                                    // comes from i2 and is resolved through holderView's
                                                                                                                    // resources, so the message names the holder child,
                                                                                                                    // not an id of the main layout.
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(holderView.getResources().getResourceName(i2)));
                                                                                                                }
                                                                                                                // An absent holder include falls outward past every
                                                                                                                // enclosing else to the outermost throw, which
                                                                                                                // reports tag_holder.
                                                                                                                i = R.id.tag_holder;
                                                                                                            }
                                                                                                        } else {
                                                                                                            // The footer include's null case. It is reported
                                                                                                            // through the outermost throw, like every id before
                                                                                                            // the image picker.
                                                                                                            i = R.id.tag_footer;
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    // Reached when radio_jpg is null. radio_jpeg was
                                                                                                    // present, because this sits inside the branch that
                                                                                                    // found it.
                                                                                                    i = R.id.radio_jpg;
                                                                                                }
                                                                                            } else {
                                                                                                // Reached when radio_jpeg is null. The JPG lookup is
                                                                                                // never attempted on this path.
                                                                                                i = R.id.radio_jpeg;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.radio_custom;
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Reached when nameSwitch is null. i was still
                                                                                // holding layout_progress, so this assignment is
                                                                                // what makes the message name the switch.
                                                                                i = R.id.nameSwitch;
                                                                            }
                                                                        } else {
                                                                            // Reached when main_screen is null. This sets i so
                                                                            // the outer throw names it instead of the previously
                                                                            // checked layout_progress.
                                                                            i = R.id.main_screen;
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
        // The catch-all throw for the activity root. Every failure before the image picker, except
        // those inside tag_holder, reaches this line with i naming the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Swaps the picker for the main screen. The flag is set before the binding is checked, so
     * calling this before onCreate still sets isPickerVisible to false and then throws
     * UninitializedPropertyAccessException.
     */
    public final void showMainScreen() {
        isPickerVisible = false;
        ActivityCropBinding cropBinding = binding;
        if (cropBinding != null) {
            // The value 8 is View.GONE, so the picker is hidden and takes no layout space. The
            // main screen is then made VISIBLE, and the order means the two are never both shown
            // after this call.
            cropBinding.tagImagePicker.pickerLayout.setVisibility(8);
            ActivityCropBinding cropBinding2 = binding;
            if (cropBinding2 != null) {
                cropBinding2.mainScreen.setVisibility(View.VISIBLE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    static {
        // Runs once when the class is initialized, which is the point that gives INITIAL_STATE its
        // runtime value.
        INITIAL_STATE = 0;
    }

    /**
     * A static helper that takes the activity explicitly, so code holding a CropActivity reference
     * can record a chosen image. For example, a Uri that photoStore resolves to a non-empty path
     * stores that path and cursorUtil's name for the same Uri. A Uri that resolves to null or ""
     * changes nothing, and the previous selection stays in place.
     */
    public static final void loadSelectedImage(CropActivity cropActivity, Uri uri) {
        String photoString = cropActivity.photoStore.getPath(uri);
        // isEmpty starts true and is cleared only for a non-null string with at least one
        // character, which is the same test as TextUtils.isEmpty.
        boolean isEmpty = true;
        if (photoString != null && photoString.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            // getFileName is called only after the path check passes, so a Uri that cannot be
            // resolved never reaches cursorUtil.
            String imageName = cropActivity.cursorUtil.getFileName(uri);
            // The path and name are written one after the other with no check on the name, so
            // selectedImageName gets whatever getFileName returns for this Uri.
            cropActivity.selectedImageStringPath = photoString;
            cropActivity.selectedImageName = imageName;
        }
    }
}
