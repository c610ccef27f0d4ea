/*
 * Drives an image-resizing screen: onCreate inflates the layout, looks up every required child
 * view, packs them into nested binding objects stored in `binding`, starts an init coroutine,
 * registers six result launchers and attaches listeners that are told apart by small integer
 * codes. Picked images become ImageInfo records through calculateImageSize, which reads only the
 * image header and file length and appends to selectedImageList; loadImages runs
 * LoadImagesCoroutine on backgroundDispatcher in the activity's lifecycle scope. showPreview swaps
 * the footer for the preview panel and clears isResizing, and tintEditText recolors an edit
 * field's background by focus. `binding` is shared by all handlers and must be set by onCreate
 * before any of them reads it.
 */
package com.dravodex.imgconverterpro.activity;

import helpers.BaseActivity;
import helpers.BlendModeHelper;
import helpers.CheckedChangeListener;
import helpers.CheckedListener2;
import helpers.ClickListener;
import helpers.DecimalInputFilter;
import helpers.ActivityResultCallback;
import helpers.BackgroundDispatcher;
import helpers.InitCoroutine;
import helpers.LoadImagesCoroutine;
import helpers.SeekBarListener2;
import helpers.TextChangeWatcher;
import helpers.ViewModelFactory;

import bindings.ActivityBinding;
import bindings.FooterBinding;
import bindings.SizeOptionsBinding;
import bindings.TagResizerBinding;

import files.FileNameResolver;

import delegates.ViewModelDelegate;

import viewmodels.ViewModelProviders;

import models.ImageInfo;

import callbacks.BackPressedCallback;

import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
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

import compat.ColorCompat;

import contracts.PermissionContract;
import contracts.PickMediaContract;
import contracts.StartActivityContract;

import results.ResultLauncher;

import support.PermissionHelper;
import support.ViewInitializer;

import storage.UriPathResolver;

import java.io.File;
import java.util.ArrayList;

import layouts.DialogBinding;
import layouts.LayoutProgressBinding;

import binders.ViewBinder;

import runtime.KotlinIntrinsics;
import runtime.CoroutineLauncher;

public final class ResizerActivity extends BaseActivity {
    /**
     * Set once to 0 in the static initializer below.
     */
    public static final int DEFAULT_STATE;
    /**
     * The six launchers stay null until onCreate assigns them after setContentView; each pairs its
     * own ActivityResultCallback index (0 to 5) with a contract object, and StartActivityContract
     * is built as a separate instance for indices 2 to 5.
     */
    public ResultLauncher openFolderLauncher;
    public ResultLauncher exportToMediaLauncher;
    public ResultLauncher exportToMediaLauncherCopy;
    public ResultLauncher pickImagesLauncher;
    public ResultLauncher openDocumentLauncher;
    public ResultLauncher openVideoLauncher;
    public long lastClickTime;
    public boolean isProcessing;
    /**
     * Root binding for the whole screen, assigned in onCreate just before setContentView. Every
     * read elsewhere copies it into a local and throws an uninitialized-property exception naming
     * "binding" if it is still null, so calling showPreview before onCreate fails that way instead
     * of with a plain NullPointerException.
     */
    public ActivityBinding binding;
    public final UriPathResolver pathResolver = new UriPathResolver(this, 11);
    public final PermissionHelper permissionHelper = new PermissionHelper(this);
    /**
     * Same resolver class as pathResolver but built with selector 12 instead of 11;
     * calculateImageSize uses this instance to turn a content Uri into a file path it can open
     * with java.io.File.
     */
    public final UriPathResolver resizedFileNameResolver = new UriPathResolver(this, 12);
    /**
     * Supplies the display name stored in each ImageInfo, looked up from the Uri and not from the
     * resolved path.
     */
    public final FileNameResolver fileNameResolver = new FileNameResolver(this);
    /**
     * Grows only by appending in calculateImageSize; nothing there checks for an existing entry,
     * so passing the same Uri twice yields two records.
     */
    public final ArrayList<ImageInfo> selectedImageList = new ArrayList();
    public String type = "";
    public String quality = "";
    /**
     * Starts true and is switched to false by showPreview once the preview panel is shown.
     */
    public boolean isResizing = true;
    public boolean isAdjustingText = true;
    public boolean maintainAspectRatio = true;
    public int sampleSize = 4;
    public final ViewModelDelegate viewModelDelegate = ViewModelProviders.viewModels(this, new ViewModelFactory(3, this));
    /**
     * Dispatcher handed to CoroutineLauncher by loadImages; the init coroutine in onCreate is
     * launched with null in its place.
     */
    public final BackgroundDispatcher backgroundDispatcher = new BackgroundDispatcher(this);

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Resolves the Uri to a path, reads the pixel size from the image header and the byte size
     * from the file, then appends one ImageInfo. When the resolver returns null, the Uri is
     * dropped without error and the list is unchanged. Static and taking the activity as a
     * parameter, so callers outside this class can reach the activity's resolvers and list.
     */
    public static final void calculateImageSize(final ResizerActivity activity, final Uri uri) {
        String newImagePath = activity.resizedFileNameResolver.getPath(uri);

        if (newImagePath != null) {
            String originalName = activity.fileNameResolver.getFileName(uri);
            // Only the bounds are decoded, not the pixels.
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile allocates no pixel buffer and returns null;
            // only outWidth and outHeight in options are filled, which keeps large photos from
            // costing memory here.
            options.inJustDecodeBounds = true;
            // The return value is ignored on purpose, since it is null in bounds-only mode; the
            // result lives in options.
            BitmapFactory.decodeFile(newImagePath, options);

            // BitmapFactory sets both fields to -1 when the file cannot be decoded, so an
            // unreadable file still produces a record, with width and height "-1". For a 4000 by
            // 3000 photo the fields read 4000 and 3000.
            final int imageWidth = options.outWidth;
            final int imageHeight = options.outHeight;

            // Width and height are stored as decimal strings, e.g. 4000 becomes "4000", because
            // ImageInfo takes them as text.
            final String s3 = String.valueOf(imageWidth);
            String s4 = String.valueOf(imageHeight);
            KotlinIntrinsics.checkNotNullParameter(s3, "width");
            KotlinIntrinsics.checkNotNullParameter(s4, "height");

            final File file = new File(newImagePath);
            // File.length returns 0 when the file does not exist or cannot be read, so a path that
            // resolved but points nowhere gives a size of 0 instead of an exception.
            final long fileSizeInBytes = file.length();
            final ArrayList<ImageInfo> arrayList = activity.selectedImageList;
            // Argument order is path, display name, byte size, width, height, Uri text; the last
            // value is the Uri's string form so the original source can be found again later.
            final ImageInfo imageInfo = new ImageInfo(newImagePath, originalName, fileSizeInBytes, s3, s4, String.valueOf(uri));

            // Appended at the end, so list order follows the order in which Uris were passed in.
            arrayList.add(imageInfo);
        }
    }

    /**
     * Builds a fresh LoadImagesCoroutine for the activity and launches it on the activity's
     * lifecycle scope with backgroundDispatcher, so the work is bound to this screen's lifecycle;
     * the method returns at once without waiting for it.
     */
    public static final void loadImages(ResizerActivity activity) {
        LifecycleCoroutineScope scope = ViewBinder.getLifecycleScope(activity);
        LoadImagesCoroutine loadImagesCoroutine = new LoadImagesCoroutine(activity, null);
        CoroutineLauncher.launch(scope, activity.backgroundDispatcher, loadImagesCoroutine, 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is fully set up before views are inflated
        // and launchers registered.
        super.onCreate(savedInstanceState);
        ViewInitializer.initialize();

        // Inflate the view
        View rootView = getLayoutInflater().inflate(2131492900, null, false);

        // Every required child is looked up in order; a missing one aborts with its resource name.
        View progressView = ViewBinder.findChildViewById(rootView, 2131296582);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296582)));
        }
        // Safe to cast only after the null check; the progress binding receives this layout twice,
        // as its root and as its content.
        ConstraintLayout progressLayout = (ConstraintLayout) progressView;
        LayoutProgressBinding progressBinding = new LayoutProgressBinding(progressLayout, 29, progressLayout);

        // Casting a null result is legal in Java, so the null test after the cast still works; a
        // view of the wrong type throws ClassCastException here before the test is reached.
        ConstraintLayout constraintLayoutPreview = (ConstraintLayout) ViewBinder.findChildViewById(rootView, 2131296595);
        if (constraintLayoutPreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296595)));
        }
        ScrollView scrollView = (ScrollView) ViewBinder.findChildViewById(rootView, 2131296726);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296726)));
        }

        // Bound through LayoutProgressBinding.bind, unlike the progress view above which is built
        // through the constructor.
        View layoutAd = ViewBinder.findChildViewById(rootView, 2131296805);
        if (layoutAd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296805)));
        }
        LayoutProgressBinding adLayoutBinding = LayoutProgressBinding.bind(layoutAd);

        View layoutFooter = ViewBinder.findChildViewById(rootView, 2131296809);
        if (layoutFooter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296809)));
        }
        FooterBinding footerBinding = FooterBinding.bind(layoutFooter);

        // From here on lookups search only inside this subtree, and the error messages use this
        // view's resources for the name.
        View layoutResizer = ViewBinder.findChildViewById(rootView, 2131296815);
        if (layoutResizer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296815)));
        }

        // The width and height fields found here later get a decimal filter and a text watcher
        // each, so both must exist in the layout.
        AppCompatEditText adjustHeightEdit = (AppCompatEditText) ViewBinder.findChildViewById(layoutResizer, 2131296332);
        if (adjustHeightEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296332)));
        }
        AppCompatEditText adjustWidthEdit = (AppCompatEditText) ViewBinder.findChildViewById(layoutResizer, 2131296333);
        if (adjustWidthEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296333)));
        }
        LinearLayout adjustLayout = (LinearLayout) ViewBinder.findChildViewById(layoutResizer, 2131296405);
        if (adjustLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296405)));
        }
        CheckBox autoRadioButton = (CheckBox) ViewBinder.findChildViewById(layoutResizer, 2131296409);
        if (autoRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296409)));
        }
        LinearLayout similarSizeButton = (LinearLayout) ViewBinder.findChildViewById(layoutResizer, 2131296436);
        if (similarSizeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296436)));
        }
        CheckBox aspectCheckBox = (CheckBox) ViewBinder.findChildViewById(layoutResizer, 2131296477);
        if (aspectCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296477)));
        }
        RadioButton smallSizeButton = (RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296489);
        if (smallSizeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296489)));
        }
        RadioButton mediumSizeButton = (RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296490);
        if (mediumSizeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296490)));
        }
        RadioButton largeSizeButton = (RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296491);
        if (largeSizeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296491)));
        }
        RadioGroup rbPX = (RadioGroup) ViewBinder.findChildViewById(layoutResizer, 2131296510);
        if (rbPX == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296510)));
        }
        ConstraintLayout pngRadioButton = (ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296515);
        if (pngRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296515)));
        }
        ConstraintLayout jpegRadioButton = (ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296518);
        if (jpegRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296518)));
        }
        // Some lookups only check that a view exists and keep no reference; the layout must still
        // contain them or onCreate throws, even though nothing in this activity uses them
        // directly.
        if ((HorizontalScrollView) ViewBinder.findChildViewById(layoutResizer, 2131296531) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296531)));
        }
        if ((AppCompatImageView) ViewBinder.findChildViewById(layoutResizer, 2131296540) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296540)));
        }
        if ((AppCompatImageView) ViewBinder.findChildViewById(layoutResizer, 2131296541) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296541)));
        }
        ImageView clearHeightButton = (ImageView) ViewBinder.findChildViewById(layoutResizer, 2131296557);
        if (clearHeightButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296557)));
        }
        SeekBar qualitySeekBar = (SeekBar) ViewBinder.findChildViewById(layoutResizer, 2131296649);
        if (qualitySeekBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296649)));
        }
        TextView clearQuality = (TextView) ViewBinder.findChildViewById(layoutResizer, 2131296650);
        if (clearQuality == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296650)));
        }
        if ((RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296676) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296676)));
        }
        if ((RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296682) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296682)));
        }
        RadioGroup rbPercent = (RadioGroup) ViewBinder.findChildViewById(layoutResizer, 2131296684);
        if (rbPercent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296684)));
        }
        RadioButton percentRadioButton = (RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296686);
        if (percentRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296686)));
        }
        RadioButton pxRadioButton = (RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296687);
        if (pxRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296687)));
        }
        if ((RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296691) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296691)));
        }
        if ((RadioButton) ViewBinder.findChildViewById(layoutResizer, 2131296696) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296696)));
        }
        ImageView clearWidthButton = (ImageView) ViewBinder.findChildViewById(layoutResizer, 2131296709);
        if (clearWidthButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296709)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296710) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296710)));
        }
        TextView qualityText = (TextView) ViewBinder.findChildViewById(layoutResizer, 2131296711);
        if (qualityText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296711)));
        }

        // Lookups now nest one level deeper, inside the size-options subtree of the resizer
        // section.
        View layoutSizeOptions = ViewBinder.findChildViewById(layoutResizer, 2131296808);
        if (layoutSizeOptions == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296808)));
        }
        LinearLayout sizeOptionsRow = (LinearLayout) ViewBinder.findChildViewById(layoutSizeOptions, 2131296362);
        if (sizeOptionsRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296362)));
        }
        AppCompatTextView sizeTextView = (AppCompatTextView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296483);
        if (sizeTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296483)));
        }
        AppCompatTextView widthTextView = (AppCompatTextView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296484);
        if (widthTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296484)));
        }
        AppCompatTextView heightTextView = (AppCompatTextView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296485);
        if (heightTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296485)));
        }
        AppCompatTextView ratioTextView = (AppCompatTextView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296486);
        if (ratioTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296486)));
        }
        AppCompatImageView sizeIcon = (AppCompatImageView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296499);
        if (sizeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296499)));
        }
        View layoutPresets = ViewBinder.findChildViewById(layoutSizeOptions, 2131296651);
        if (layoutPresets == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296651)));
        }
        // The presets subtree is wrapped with ActivityBinding.bind; its callDialog field later
        // receives click code 6.
        ActivityBinding presetsBinding = ActivityBinding.bind(layoutPresets);
        ConstraintLayout presetLayout = (ConstraintLayout) ViewBinder.findChildViewById(layoutSizeOptions, 2131296832);
        if (presetLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296832)));
        }
        ConstraintLayout customLayout = (ConstraintLayout) ViewBinder.findChildViewById(layoutSizeOptions, 2131296839);
        if (customLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296839)));
        }
        AppCompatImageView customIcon = (AppCompatImageView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296846);
        if (customIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296846)));
        }
        AppCompatTextView customText = (AppCompatTextView) ViewBinder.findChildViewById(layoutSizeOptions, 2131296847);
        if (customText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutSizeOptions.getResources().getResourceName(2131296847)));
        }
        // The size-options root must itself be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout sizeOptionsRoot = (ConstraintLayout) layoutSizeOptions;
        // Arguments are positional and must match the SizeOptionsBinding constructor order
        // exactly; swapping two views of the same type would compile but wire the wrong widgets.
        SizeOptionsBinding sizeOptionsBinding = new SizeOptionsBinding(sizeOptionsRoot, sizeOptionsRow, sizeTextView,
                widthTextView, heightTextView, ratioTextView, sizeIcon, presetsBinding,
                presetLayout, customLayout, customIcon, customText);

        // Further presence-only checks in the resizer subtree, made after the size-options binding
        // is built; a missing view here still aborts onCreate.
        if ((AppCompatImageView) ViewBinder.findChildViewById(layoutResizer, 2131296829) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296829)));
        }
        if ((AppCompatTextView) ViewBinder.findChildViewById(layoutResizer, 2131296831) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296831)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296832) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296832)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296833) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296833)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296836) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296836)));
        }
        if ((AppCompatTextView) ViewBinder.findChildViewById(layoutResizer, 2131296838) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296838)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296841) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296841)));
        }
        if ((AppCompatImageView) ViewBinder.findChildViewById(layoutResizer, 2131296842) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296842)));
        }
        if ((AppCompatTextView) ViewBinder.findChildViewById(layoutResizer, 2131296843) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296843)));
        }
        if ((LinearLayout) ViewBinder.findChildViewById(layoutResizer, 2131296844) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296844)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296851) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296851)));
        }
        if ((AppCompatTextView) ViewBinder.findChildViewById(layoutResizer, 2131296852) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296852)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296853) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296853)));
        }
        if ((ConstraintLayout) ViewBinder.findChildViewById(layoutResizer, 2131296855) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296855)));
        }
        if ((LinearLayout) ViewBinder.findChildViewById(layoutResizer, 2131296857) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutResizer.getResources().getResourceName(2131296857)));
        }
        // Collects the resizer views in constructor order, with the size-options binding last; the
        // listeners below reach the widgets only through this object.
        final TagResizerBinding tagResizerBinding = new TagResizerBinding(adjustHeightEdit, adjustWidthEdit, adjustLayout,
                autoRadioButton, similarSizeButton, aspectCheckBox, smallSizeButton, mediumSizeButton, largeSizeButton,
                rbPX, pngRadioButton, jpegRadioButton, clearHeightButton, qualitySeekBar,
                clearQuality, rbPercent, percentRadioButton, pxRadioButton, clearWidthButton,
                qualityText, sizeOptionsBinding);

        // The dialog subtree is looked up from the root, not from the resizer section, and carries
        // the exit, export and purchase layouts wired below.
        View layoutAdDialog = ViewBinder.findChildViewById(rootView, 2131296821);
        if (layoutAdDialog == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296821)));
        }
        DialogBinding adDialogBinding = DialogBinding.bind(layoutAdDialog);

        // The inflated root must be a ConstraintLayout, since the activity binding and
        // setContentView both take it as one.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // `binding` is assigned before setContentView and before any listener is attached, so each
        // handler below can rely on it being set.
        this.binding = new ActivityBinding(rootLayout, progressBinding, constraintLayoutPreview, scrollView,
                adLayoutBinding, footerBinding, tagResizerBinding, adDialogBinding, 2);
        setContentView(rootLayout);

        // Any exception thrown by this launch call is printed and swallowed, so onCreate still
        // goes on to register the launchers and listeners even if initialization cannot start.
        try {
            CoroutineLauncher.launch(ViewBinder.getLifecycleScope(this), null, new InitCoroutine(this, null), 3);
        } catch (Exception er) {
            er.printStackTrace();
        }

        // CallBack Register.
        this.exportToMediaLauncherCopy = i(new ActivityResultCallback(this, 0), new PickMediaContract(0));
        this.exportToMediaLauncher = i(new ActivityResultCallback(this, 1), new PermissionContract());
        this.pickImagesLauncher = i(new ActivityResultCallback(this, 2), new StartActivityContract());
        this.openFolderLauncher = i(new ActivityResultCallback(this, 3), new StartActivityContract());
        this.openVideoLauncher = i(new ActivityResultCallback(this, 4), new StartActivityContract());
        this.openDocumentLauncher = i(new ActivityResultCallback(this, 5), new StartActivityContract());

        // Handler
        ActivityBinding binding = this.binding;
        // Every access below repeats this guard: copy the field into a local, test for null, and
        // end the branch with throw null so it cannot fall through to the dereference.
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding.callFooterBinding).galleryButton.setOnClickListener(new ClickListener(this, 0));
        ActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding2.callFooterBinding).documentsButton.setOnClickListener(new ClickListener(this, 1));
        ActivityBinding binding3 = this.binding;
        if (binding3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding3.callFooterBinding).filesButton.setOnClickListener(new ClickListener(this, 2));
        ActivityBinding binding4 = this.binding;
        if (binding4 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding4.callFooterBinding).cameraButton.setOnClickListener(new ClickListener(this, 3));
        ActivityBinding binding5 = this.binding;
        if (binding5 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding5.callFooterBinding).folderButton.setOnClickListener(new ClickListener(this, 4));

        // Registered with the activity as lifecycle owner, so the callback is enabled only while
        // the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 6));

        ActivityBinding binding6 = this.binding;
        if (binding6 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) ((DialogBinding) binding6.callDialog).otherExitLayout).setOnClickListener(new ClickListener(this, 5));

        ActivityBinding alphaBinding = this.binding;
        if (alphaBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Applied to the size-up button before its click listener (code 7) is attached below.
        setAlpha((AppCompatImageView) ((TagResizerBinding) alphaBinding.callTagResizer).sizePresetLayoutBinding.sizeUpButton);

        ActivityBinding binding7 = this.binding;
        if (binding7 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding7.callTagResizer).adjustWidthEdit.setFilters(new InputFilter[]{new DecimalInputFilter(this)});

        ActivityBinding binding8 = this.binding;
        if (binding8 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding8.callTagResizer).adjustHeightEdit.setFilters(new InputFilter[]{new DecimalInputFilter(this)});

        ActivityBinding binding9 = this.binding;
        if (binding9 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding9.callTagResizer).adjustWidthEdit.addTextChangedListener(new TextChangeWatcher(this, 0));

        ActivityBinding binding10 = this.binding;
        if (binding10 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding10.callTagResizer).adjustHeightEdit.addTextChangedListener(new TextChangeWatcher(this, 1));

        ActivityBinding binding11 = this.binding;
        if (binding11 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding11.callTagResizer).clearQuality.setOnClickListener(new ClickListener(this, 12));

        ActivityBinding binding12 = this.binding;
        if (binding12 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding12.callTagResizer).qualitySeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this, 2));

        ActivityBinding binding13 = this.binding;
        if (binding13 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) ((DialogBinding) binding13.callDialog).exportExitLayout).setOnClickListener(new ClickListener(this, 13));

        ActivityBinding binding14 = this.binding;
        if (binding14 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding14.callTagResizer).autoRadioButton.setOnCheckedChangeListener(new CheckedListener2(this, 2));

        ActivityBinding binding15 = this.binding;
        if (binding15 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) ((DialogBinding) binding15.callDialog).oneTimePurchaseLayout).setOnClickListener(new ClickListener(this, 14));

        ActivityBinding binding16 = this.binding;
        if (binding16 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding16.callTagResizer).rbPercent.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        ActivityBinding binding17 = this.binding;
        if (binding17 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding17.callTagResizer).rbPX.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        ActivityBinding binding18 = this.binding;
        if (binding18 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) ((LayoutProgressBinding) binding18.adLayoutBinding).adCloseButton).setOnClickListener(new ClickListener(this, 15));

        ActivityBinding binding19 = this.binding;
        if (binding19 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding19.callTagResizer).pngRadioButton.setOnClickListener(new ClickListener(this, 16));

        ActivityBinding binding20 = this.binding;
        if (binding20 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding20.callTagResizer).jpegRadioButton.setOnClickListener(new ClickListener(this, 17));

        ActivityBinding binding21 = this.binding;
        if (binding21 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) ((ActivityBinding) ((TagResizerBinding) binding21.callTagResizer).sizePresetLayoutBinding.presetsBinding).callDialog)
                .setOnClickListener(new ClickListener(this, 6));

        ActivityBinding binding22 = this.binding;
        if (binding22 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) ((TagResizerBinding) binding22.callTagResizer).sizePresetLayoutBinding.sizeUpButton)
                .setOnClickListener(new ClickListener(this, 7));

        ActivityBinding binding23 = this.binding;
        if (binding23 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) ((DialogBinding) binding23.callDialog).subscribeExitLayout).setOnClickListener(new ClickListener(this, 8));

        ActivityBinding binding24 = this.binding;
        if (binding24 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding24.callTagResizer).similarSizeButton.setOnClickListener(new ClickListener(this, 9));

        // Codes 10 and 11 clear the width and height fields respectively.
        ActivityBinding binding25 = this.binding;
        if (binding25 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding25.callTagResizer).clearWidthButton.setOnClickListener(new ClickListener(this, 10));

        ActivityBinding binding26 = this.binding;
        if (binding26 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TagResizerBinding) binding26.callTagResizer).clearHeightButton.setOnClickListener(new ClickListener(this, 11));
    }

    /**
     * Clears isResizing first, then hides the footer and shows the preview panel; before onCreate
     * has set binding, the first guard throws.
     */
    public final void showPreview() {
        this.isResizing = false;
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FooterBinding) binding.callFooterBinding).footerContainer.setVisibility(8);
        ActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) binding2.constraintLayoutPreview).setVisibility(0);
    }

    /**
     * Tints the background of the given field with one color resource when focused and another
     * when not; a field with no background drawable is left as is.
     */
    public final void tintEditText(AppCompatEditText editText, boolean hasFocus) {
        Drawable drawable = editText.getBackground();
        if (drawable != null) {
            int color = ColorCompat.getColor(
                    hasFocus ? getApplicationContext() : getApplicationContext(),
                    hasFocus ? 2131099698 : 2131099710
            );
            // BlendMode exists only from API 29, so newer devices get a BlendMode color filter and
            // older ones fall back to the PorterDuff overload with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeHelper.prepare();
                drawable.setColorFilter(BlendModeHelper.createColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
