/*
 * Runs a screen that gathers several picked files and then starts a background job on them, either
 * ConvertCoroutine or SaveCoroutine. onCreate must run first. It inflates the layout, checks that
 * every required child view exists, stores them in binding, registers the result launchers, opens
 * the alert preferences and attaches listener objects that each hold this activity. Picked files
 * go through addSelectedFile, which keeps selectedPaths and displayNames in step with the newest
 * entry first. The static helpers read the password text and the PDF radio choice from binding.
 * startConversion and startPdfExport show the progress view before they launch their coroutine on
 * backgroundContext.
 */
package com.dravodex.imgconverterpro.activity;

import G0.BackgroundDispatcher;
import G0.BaseActivity;
import G0.CheckedChangeListener;
import G0.ConvertCoroutine;
import G0.EmptyClickListener;
import G0.LauncherResultHandler;
import G0.LoadCoroutine;
import G0.OnCreateCoroutine;
import G0.SaveCoroutine;
import G0.SeekBarListener;
import G0.ViewClickListener;
import G0.ViewModelFactory;

import J0.ActivityBinding;
import J0.FooterBinding;
import J0.HeaderBinding;

import K0.FileNameResolver;

import Q0.ViewModelDelegate;

import Q1.ViewModelProviders;

import W.BackPressedCallback;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import androidx.lifecycle.q_2;

import b1.CollectionUtils;

import g.PermissionHelper;

import j.ActivityAction;

import java.util.ArrayList;

import l.DialogBinding;
import l.LayoutProgressBinding;

import l1.ViewBinder;

import n1.CoroutineLauncher;
import n1.KotlinIntrinsics;

/**
 * Holds the shared state for the coroutines and listener classes that get this activity. Most
 * fields are public so those classes can read and write them directly. Every member that touches
 * binding reads it into a local first and checks it for null, so calling such a member before
 * onCreate has assigned binding ends in throwUninitialized instead of a silent null dereference.
 */
public final class MultipleConverterActivity extends BaseActivity {
    /**
     * A public constant with the value 0. No shown code reads it.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * These four launcher handles stay null until onCreate assigns them from i with a
     * LauncherResultHandler built with modes 2, 1, 0 and 4. Code that launches through them must
     * therefore run after onCreate.
     */
    public d.ResultLauncher pickImageLauncher;
    public d.ResultLauncher openDocumentLauncher;
    public d.ResultLauncher requestPermissionLauncher;
    public d.ResultLauncher pickMediaLauncher;
    /**
     * Set in onCreate from the private "db_alert" preferences file. It is declared without a
     * value, so reading it before onCreate gives null.
     */
    public SharedPreferences alertPrefs;
    /**
     * Root of every view lookup in this class. onCreate assigns it only after all required views
     * have been found. If any lookup fails, onCreate throws before this field is set.
     */
    public ActivityBinding binding;
    /**
     * Built from the same ActivityAction class as fileCopier, but with 11 instead of 12, so the
     * two objects are told apart only by that integer.
     */
    public final ActivityAction reloadAction = new ActivityAction(this, 11);
    public final PermissionHelper backHandler = new PermissionHelper(this);
    /**
     * Supplies the path string stored for each picked file. In addSelectedFile, a null result from
     * getFilePath means the file is skipped completely.
     */
    public final ActivityAction fileCopier = new ActivityAction(this, 12);
    /**
     * Gives the display name for a picked file's Uri. addSelectedFile replaces that name when it
     * collides with one already in displayNames.
     */
    public final FileNameResolver nameResolver = new FileNameResolver(this);
    /**
     * Paths of the picked files, newest at index 0. addSelectedFile inserts here and into
     * displayNames in the same call, so matching indexes in the two lists refer to the same pick.
     */
    public final ArrayList selectedPaths;
    /**
     * Display names that run parallel to selectedPaths. addSelectedFile makes each added entry
     * differ from the names already stored when it is added, using the exact equals match of
     * ArrayList.contains.
     */
    public final ArrayList displayNames;
    /**
     * Raw ArrayList, created empty in the constructor. Nothing in this class adds to it.
     */
    public final ArrayList pendingPaths;
    /**
     * Raw ArrayList, created empty in the constructor. Nothing in this class adds to it.
     */
    public final ArrayList resultItems;
    /**
     * Starts true in the constructor. This class never changes it.
     */
    public boolean isFirstVisit;
    /**
     * Starts at 40 in the constructor. It is a public int that other classes holding this activity
     * can change.
     */
    public int minQuality;
    /**
     * Starts at 400 in the constructor. Like minQuality, it is public and can be changed from
     * outside.
     */
    public int maxWidth;
    /**
     * Starts true. showResultLayout sets it to false, which startConversion does and
     * startPdfExport does not. After a conversion starts it therefore stays false unless other
     * code resets it.
     */
    public boolean isReady;
    /**
     * Starts true in the constructor. This class never changes it.
     */
    public boolean isCancelable;
    /**
     * Set once in the constructor from ViewModelProviders.lazyViewModel with a ViewModelFactory
     * built with 2 and this activity.
     */
    public final ViewModelDelegate viewModel;
    /**
     * Coroutine context that startConversion and startPdfExport pass to CoroutineLauncher.launch.
     * The launches in onCreate pass null instead.
     */
    public final BackgroundDispatcher backgroundContext;

    /**
     * Sets up only plain Java state. The view tree, launchers and preferences are left to
     * onCreate, so those fields are still null when construction ends.
     */
    public MultipleConverterActivity() {
        new ActivityAction(this, 12);
        // All four lists start empty. addSelectedFile fills the first two, always inserting at
        // index 0.
        this.selectedPaths = new ArrayList();
        this.displayNames = new ArrayList();
        this.pendingPaths = new ArrayList();
        this.resultItems = new ArrayList();
        this.isFirstVisit = true;
        // Starting values for the two public ints. These are the values other classes see until
        // something assigns new ones.
        this.minQuality = 40;
        this.maxWidth = 400;
        this.isReady = true;
        this.isCancelable = true;
        // The delegate gets this activity and a factory that also holds this activity. Build it
        // here rather than in onCreate so the field can stay final.
        this.viewModel = ViewModelProviders.lazyViewModel(this, new ViewModelFactory(2, this));
        // Built with this activity. startConversion and startPdfExport launch their coroutine work
        // on it.
        this.backgroundContext = new BackgroundDispatcher(this);
    }

    /**
     * Static so that callers holding only an activity reference can add a file. It adds one picked
     * Uri to both parallel lists, newest first. A Uri with no resolved path adds nothing to either
     * list.
     */
    public static final void addSelectedFile(MultipleConverterActivity activity, Uri uri) {
        // The path is resolved first. Only a non-null path leads to a display name being looked up
        // at all.
        String name = activity.fileCopier.getFilePath(uri);
        if (name != null) {
            // Insert at 0 rather than append, so the latest pick is first. displayNames gets the
            // same index below, keeping the lists aligned.
            activity.selectedPaths.add(0, name);
            // The display name comes from a different helper than the path, so the stored path and
            // the shown name can differ for the same Uri.
            String displayName = activity.nameResolver.getFileName(uri);
            ArrayList list = activity.displayNames;
            // Both values pass through the checks before the duplicate test. The list argument is
            // the activity's own displayNames, not a copy.
            KotlinIntrinsics.checkParameterNotNull(displayName, "<this>");
            KotlinIntrinsics.checkParameterNotNull(list, "nameList");
            // contains compares with equals, so only an exact, case-sensitive match counts as a
            // duplicate. For example, "photo.png" matches an earlier "photo.png" but not
            // "Photo.png".
            if (list.contains(displayName)) {
                // the name is already taken, so a random numbered one is used instead
                M1.IntegerRange range = new M1.IntegerRange(60, 70, 1);
                // The picked number goes to K0.NameGenerator.generate with null and 1 as the other
                // arguments. Its result replaces the colliding display name before insertion.
                displayName = K0.NameGenerator.generate(null, CollectionUtils.randomIn(K1.RandomSource.defaultSource, range), 1);
            }
            // Inserted at index 0, matching the selectedPaths insert above. After two picks A then
            // B, both lists hold B's entry at 0 and A's at 1.
            list.add(0, displayName);
        }
    }

    /**
     * Returns the password field's text with leading and trailing characters at or below code 32
     * removed, which covers space, tab and line breaks. It uses the same two-pointer walk as
     * String.trim.
     */
    public static final String getTrimmedText(MultipleConverterActivity activity) {
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The Editable is turned into a String with String.valueOf. The trim below works on that
        // copy, not on the field.
        String text = String.valueOf(((HeaderBinding) binding.tagHeader).getPassword.getText());
        // start and end mark the kept range, both inclusive. With empty text, end is -1, so the
        // loop never runs and an empty string is returned.
        int end = text.length() - 1;
        int start = 0;
        // 0 means the start is still being trimmed, and 1 means the end is. The first non-space
        // character at the start switches the loop to the end.
        int trimming = 0;
        // Trace for "  ab ": start moves from 0 to 2, the mode switches, end drops from 4 to 3 at
        // the trailing space, then 'b' stops it, giving substring(2, 4) = "ab".
        while (start <= end) {
            int isSpace;
            // Compares the character code with 32, so any character at or below the space
            // character counts as trimmable.
            if (KotlinIntrinsics.compare(text.charAt(trimming == 0 ? start : end), 32) <= 0) {
                isSpace = 1;
            } else {
                isSpace = 0;
            }
            if (trimming == 0) {
                if (isSpace == 0) {
                    trimming = 1;
                    // Switches to trimming the end without moving start. The next pass then tests
                    // the character at end.
                    continue;
                }
                // For text that is all spaces, start passes end and the loop exits.
                // subSequence(start, end + 1) is then empty because the two bounds are equal.
                start++;
                continue;
            }
            if (isSpace == 0) {
                // A non-space at end finishes the trim. Text with no surrounding spaces returns
                // unchanged, for example "a" gives subSequence(0, 1).
                break;
            }
            end--;
        }
        // end + 1 turns the inclusive end back into the exclusive bound that subSequence expects.
        return text.subSequence(start, end + 1).toString();
    }

    /**
     * Static so that other classes holding this activity can test it. It is true only when the
     * checked button in the header's PDF radio group is that group's first child.
     */
    public static final boolean isPdfSelected(MultipleConverterActivity activity) {
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        RadioGroup group = ((HeaderBinding) binding.tagHeader).radioGroupPDF;
        KotlinIntrinsics.checkValueNotNull(group, "binding.tagHeader.radioGroupPDF");
        // With nothing checked, getCheckedRadioButtonId gives -1 and findViewById returns null, so
        // indexOfChild gives -1 and the result is false. Position decides the answer, so
        // reordering the group's children changes what counts as PDF.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) == 0;
    }

    /**
     * Builds the whole screen in one pass. Each required view is looked up in order, and the first
     * one missing stops everything with a NullPointerException whose message names that view's
     * resource. Only after every check passes does it set binding and content and start the setup.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass runs first, before inflation or binding. Later setup calls on this
        // activity depend on that base state.
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root. It is later cast to ConstraintLayout, so a different root type throws
        // ClassCastException.
        View rootView = getLayoutInflater().inflate(2131492898, null, false);
        // missingId always holds the ID about to be looked up at root level. Whichever lookup
        // returns null leaves its own ID in place for the message at the end.
        int missingId = 2131296582;
        // First lookup. If it returns null, control drops straight to the final throw, whose
        // message names this first ID.
        View progressView = ViewBinder.findChildView(rootView, 2131296582);
        // The footer and dialog failure paths leave this block with break and then share the
        // root-level throw below. Header child failures throw their own message inside the block.
        l1: {
            if (progressView != null) {
                ConstraintLayout layout = (ConstraintLayout) progressView;
                // The progress view is passed both as the root and as a child view, together with
                // the number 29. This binding becomes the layoutProgress that the start methods
                // read.
                LayoutProgressBinding layoutProgress = new LayoutProgressBinding(layout, 29, layout);
                missingId = 2131296595;
                // Worked case: if this lookup fails, missingId was just set to 2131296595, so the
                // exception names that resource.
                ConstraintLayout resultLayout = (ConstraintLayout) ViewBinder.findChildView(rootView, 2131296595);
                if (resultLayout != null) {
                    missingId = 2131296726;
                    ScrollView scrollView = (ScrollView) ViewBinder.findChildView(rootView, 2131296726);
                    if (scrollView != null) {
                        missingId = 2131296805;
                        View toolbarView = ViewBinder.findChildView(rootView, 2131296805);
                        if (toolbarView != null) {
                            // The toolbar gets its own LayoutProgressBinding through bind. Later,
                            // its progress field is cast to AppCompatImageView and given a click
                            // listener.
                            LayoutProgressBinding progressLayout = LayoutProgressBinding.bind(toolbarView);
                            missingId = 2131296806;
                            // The header children are searched inside headerView, not rootView, so
                            // their failures are reported with headerMissingId and the header's
                            // resources.
                            View headerView = ViewBinder.findChildView(rootView, 2131296806);
                            if (headerView != null) {
                                // A separate tracker for header children, set before each lookup
                                // just like missingId is at root level.
                                int headerMissingId = 2131296330;
                                ConstraintLayout headerLayout = (ConstraintLayout) ViewBinder.findChildView(headerView, 2131296330);
                                if (headerLayout != null) {
                                    headerMissingId = 2131296394;
                                    // This view is only checked for presence and then dropped.
                                    // Taking it out of the layout would still make onCreate throw.
                                    if ((AppCompatImageView) ViewBinder.findChildView(headerView, 2131296394) != null) {
                                        headerMissingId = 2131296395;
                                        AppCompatImageView clearPasswordImg = (AppCompatImageView) ViewBinder.findChildView(headerView, 2131296395);
                                        if (clearPasswordImg != null) {
                                            headerMissingId = 2131296404;
                                            // Several header radio buttons here and below are
                                            // required but not kept. Only fifteen header views
                                            // reach the HeaderBinding constructor.
                                            if ((RadioButton) ViewBinder.findChildView(headerView, 2131296404) != null) {
                                                headerMissingId = 2131296405;
                                                LinearLayout qualityContainer = (LinearLayout) ViewBinder.findChildView(headerView, 2131296405);
                                                if (qualityContainer != null) {
                                                    headerMissingId = 2131296406;
                                                    TextView qualityText = (TextView) ViewBinder.findChildView(headerView, 2131296406);
                                                    if (qualityText != null) {
                                                        headerMissingId = 2131296402;
                                                        SeekBar qualitySeekBar = (SeekBar) ViewBinder.findChildView(headerView, 2131296402);
                                                        if (qualitySeekBar != null) {
                                                            headerMissingId = 2131296410;
                                                            if ((LinearLayout) ViewBinder.findChildView(headerView, 2131296410) != null) {
                                                                headerMissingId = 2131296424;
                                                                if ((LinearLayout) ViewBinder.findChildView(headerView, 2131296424) != null) {
                                                                    headerMissingId = 2131296469;
                                                                    ConstraintLayout passwordLayout = (ConstraintLayout) ViewBinder.findChildView(headerView, 2131296469);
                                                                    if (passwordLayout != null) {
                                                                        headerMissingId = 2131296502;
                                                                        // The edit text found here is the one getTrimmedText
                                                                        // reads and setupClearButton pairs with the clear
                                                                        // icon.
                                                                        AppCompatEditText text = (AppCompatEditText) ViewBinder.findChildView(headerView, 2131296502);
                                                                        if (text != null) {
                                                                            headerMissingId = 2131296503;
                                                                            if ((AppCompatTextView) ViewBinder.findChildView(headerView, 2131296503) != null) {
                                                                                headerMissingId = 2131296510;
                                                                                // One of three radio groups passed to HeaderBinding,
                                                                                // with modeGroup and pdfGroup. The two listeners
                                                                                // below attach to modeGroup and formatGroup by field
                                                                                // name.
                                                                                RadioGroup group = (RadioGroup) ViewBinder.findChildView(headerView, 2131296510);
                                                                                if (group != null) {
                                                                                    headerMissingId = 2131296531;
                                                                                    if ((HorizontalScrollView) ViewBinder.findChildView(headerView, 2131296531) != null) {
                                                                                        headerMissingId = 2131296539;
                                                                                        if ((AppCompatImageView) ViewBinder.findChildView(headerView, 2131296539) != null) {
                                                                                            headerMissingId = 2131296540;
                                                                                            if ((AppCompatImageView) ViewBinder.findChildView(headerView, 2131296540) != null) {
                                                                                                headerMissingId = 2131296543;
                                                                                                if ((AppCompatImageView) ViewBinder.findChildView(headerView, 2131296543) != null) {
                                                                                                    headerMissingId = 2131296610;
                                                                                                    if ((RadioButton) ViewBinder.findChildView(headerView, 2131296610) != null) {
                                                                                                        headerMissingId = 2131296641;
                                                                                                        ConstraintLayout optionsLayout = (ConstraintLayout) ViewBinder.findChildView(headerView, 2131296641);
                                                                                                        if (optionsLayout != null) {
                                                                                                            headerMissingId = 2131296676;
                                                                                                            if ((RadioButton) ViewBinder.findChildView(headerView, 2131296676) != null) {
                                                                                                                headerMissingId = 2131296682;
                                                                                                                if ((RadioButton) ViewBinder.findChildView(headerView, 2131296682) != null) {
                                                                                                                    headerMissingId = 2131296683;
                                                                                                                    RadioGroup modeGroup = (RadioGroup) ViewBinder.findChildView(headerView, 2131296683);
                                                                                                                    if (modeGroup != null) {
                                                                                                                        headerMissingId = 2131296674;
                                                                                                                        // The PDF radio group. isPdfSelected reads the first
                                                                                                                        // child's checked state through the header binding's
                                                                                                                        // radioGroupPDF field.
                                                                                                                        RadioGroup pdfGroup = (RadioGroup) ViewBinder.findChildView(headerView, 2131296674);
                                                                                                                        if (pdfGroup != null) {
                                                                                                                            headerMissingId = 2131296686;
                                                                                                                            if ((RadioButton) ViewBinder.findChildView(headerView, 2131296686) != null) {
                                                                                                                                headerMissingId = 2131296687;
                                                                                                                                if ((RadioButton) ViewBinder.findChildView(headerView, 2131296687) != null) {
                                                                                                                                    headerMissingId = 2131296690;
                                                                                                                                    if ((RadioButton) ViewBinder.findChildView(headerView, 2131296690) != null) {
                                                                                                                                        headerMissingId = 2131296691;
                                                                                                                                        if ((RadioButton) ViewBinder.findChildView(headerView, 2131296691) != null) {
                                                                                                                                            headerMissingId = 2131296696;
                                                                                                                                            if ((RadioButton) ViewBinder.findChildView(headerView, 2131296696) != null) {
                                                                                                                                                headerMissingId = 2131296752;
                                                                                                                                                if ((RadioButton) ViewBinder.findChildView(headerView, 2131296752) != null) {
                                                                                                                                                    headerMissingId = 2131296757;
                                                                                                                                                    AppCompatImageView headerImage = (AppCompatImageView) ViewBinder.findChildView(headerView, 2131296757);
                                                                                                                                                    if (headerImage != null) {
                                                                                                                                                        headerMissingId = 2131296766;
                                                                                                                                                        LinearLayout sizeContainer = (LinearLayout) ViewBinder.findChildView(headerView, 2131296766);
                                                                                                                                                        if (sizeContainer != null) {
                                                                                                                                                            headerMissingId = 2131296767;
                                                                                                                                                            SeekBar sizeSeekBar = (SeekBar) ViewBinder.findChildView(headerView, 2131296767);
                                                                                                                                                            if (sizeSeekBar != null) {
                                                                                                                                                                headerMissingId = 2131296768;
                                                                                                                                                                if ((RadioButton) ViewBinder.findChildView(headerView, 2131296768) != null) {
                                                                                                                                                                    headerMissingId = 2131296771;
                                                                                                                                                                    TextView sizeText = (TextView) ViewBinder.findChildView(headerView, 2131296771);
                                                                                                                                                                    if (sizeText != null) {
                                                                                                                                                                        headerMissingId = 2131296832;
                                                                                                                                                                        if ((ConstraintLayout) ViewBinder.findChildView(headerView, 2131296832) != null) {
                                                                                                                                                                            headerMissingId = 2131296833;
                                                                                                                                                                            if ((ConstraintLayout) ViewBinder.findChildView(headerView, 2131296833) != null) {
                                                                                                                                                                                headerMissingId = 2131296835;
                                                                                                                                                                                if ((ConstraintLayout) ViewBinder.findChildView(headerView, 2131296835) != null) {
                                                                                                                                                                                    headerMissingId = 2131296838;
                                                                                                                                                                                    if ((AppCompatTextView) ViewBinder.findChildView(headerView, 2131296838) != null) {
                                                                                                                                                                                        headerMissingId = 2131296862;
                                                                                                                                                                                        if ((AppCompatTextView) ViewBinder.findChildView(headerView, 2131296862) != null) {
                                                                                                                                                                                            // The cast requires the header view to be a
                                                                                                                                                                                            // ConstraintLayout. Any other type fails here with
                                                                                                                                                                                            // ClassCastException even after every child lookup
                                                                                                                                                                                            // passed.
                                                                                                                                                                                            ConstraintLayout headerRoot = (ConstraintLayout) headerView;
                                                                                                                                                                                            // Built only after all header lookups succeeded. The
                                                                                                                                                                                            // arguments go in the order the constructor expects,
                                                                                                                                                                                            // so reordering them would put views into the wrong
                                                                                                                                                                                            // fields.
                                                                                                                                                                                            HeaderBinding headerBinding = new HeaderBinding(headerLayout, clearPasswordImg, qualityContainer, qualityText, qualitySeekBar, passwordLayout, text, group, optionsLayout, modeGroup, pdfGroup, headerImage, sizeContainer, sizeSeekBar, sizeText);
                                                                                                                                                                                            View footerView = ViewBinder.findChildView(rootView, 2131296809);
                                                                                                                                                                                            if (footerView != null) {
                                                                                                                                                                                                // FooterBinding.bind builds the footer's fields. The
                                                                                                                                                                                                // convert, PDF, info, home and delete buttons wired
                                                                                                                                                                                                // later come from it.
                                                                                                                                                                                                FooterBinding footerBinding = FooterBinding.bind(footerView);
                                                                                                                                                                                                View dialogView = ViewBinder.findChildView(rootView, 2131296811);
                                                                                                                                                                                                if (dialogView != null) {
                                                                                                                                                                                                    // A third tracker for the dialog's own children. A
                                                                                                                                                                                                    // failure here throws with the dialog view's
                                                                                                                                                                                                    // resources at the end of this branch.
                                                                                                                                                                                                    int dialogMissingId = 2131296412;
                                                                                                                                                                                                    TextView dialogTitle = (TextView) ViewBinder.findChildView(dialogView, 2131296412);
                                                                                                                                                                                                    if (dialogTitle != null) {
                                                                                                                                                                                                        dialogMissingId = 2131296497;
                                                                                                                                                                                                        ImageView closeImage = (ImageView) ViewBinder.findChildView(dialogView, 2131296497);
                                                                                                                                                                                                        if (closeImage != null) {
                                                                                                                                                                                                            dialogMissingId = 2131296522;
                                                                                                                                                                                                            AppCompatImageView dialogIcon = (AppCompatImageView) ViewBinder.findChildView(dialogView, 2131296522);
                                                                                                                                                                                                            if (dialogIcon != null) {
                                                                                                                                                                                                                dialogMissingId = 2131296626;
                                                                                                                                                                                                                TextView dialogMessage = (TextView) ViewBinder.findChildView(dialogView, 2131296626);
                                                                                                                                                                                                                if (dialogMessage != null) {
                                                                                                                                                                                                                    dialogMissingId = 2131296754;
                                                                                                                                                                                                                    TextView dialogButtonText = (TextView) ViewBinder.findChildView(dialogView, 2131296754);
                                                                                                                                                                                                                    if (dialogButtonText != null) {
                                                                                                                                                                                                                        ConstraintLayout dialogRoot = (ConstraintLayout) dialogView;
                                                                                                                                                                                                                        // Holds the dialog's root and five children. Its
                                                                                                                                                                                                                        // closeImage gets listener index 3 below.
                                                                                                                                                                                                                        DialogBinding dialogBinding = new DialogBinding(dialogRoot, dialogTitle, closeImage, dialogIcon, dialogMessage, dialogButtonText);
                                                                                                                                                                                                                        ConstraintLayout rootLayout;
                                                                                                                                                                                                                        // rootLayout and contentLayout are the same inflated
                                                                                                                                                                                                                        // root. One goes into ActivityBinding and the other
                                                                                                                                                                                                                        // into setContentView.
                                                                                                                                                                                                                        ConstraintLayout contentLayout = rootLayout = (ConstraintLayout) rootView;
                                                                                                                                                                                                                        // binding is assigned only here, after every
                                                                                                                                                                                                                        // required lookup. Each read of binding after this
                                                                                                                                                                                                                        // point therefore passes its null check inside
                                                                                                                                                                                                                        // onCreate.
                                                                                                                                                                                                                        this.binding = new ActivityBinding(rootLayout, layoutProgress, resultLayout, scrollView, progressLayout, headerBinding, footerBinding, dialogBinding, 1);
                                                                                                                                                                                                                        // The view tree becomes the content before any
                                                                                                                                                                                                                        // coroutine or listener setup, so those steps work
                                                                                                                                                                                                                        // on attached views.
                                                                                                                                                                                                                        setContentView(contentLayout);
                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                            // The try/catch only covers exceptions thrown out of
                                                                                                                                                                                                                            // the launch call itself. The stack trace is printed
                                                                                                                                                                                                                            // and onCreate goes on with launcher and listener
                                                                                                                                                                                                                            // setup.
                                                                                                                                                                                                                            CoroutineLauncher.launch(ViewBinder.lifecycleScope(this), null, new OnCreateCoroutine(this, null), 3);
                                                                                                                                                                                                                        } catch (Exception exception) {
                                                                                                                                                                                                                            exception.printStackTrace();
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Each contract is paired with a
                                                                                                                                                                                                                        // LauncherResultHandler holding this activity and a
                                                                                                                                                                                                                        // mode number from 0 to 4. That number is the only
                                                                                                                                                                                                                        // thing that tells the handlers apart.
                                                                                                                                                                                                                        e.PermissionRequestContract permissionContract = new e.PermissionRequestContract(0);
                                                                                                                                                                                                                        // The value returned by i is stored so callers can
                                                                                                                                                                                                                        // launch the request later. Each handler gets its
                                                                                                                                                                                                                        // result through the launcher it was registered
                                                                                                                                                                                                                        // with.
                                                                                                                                                                                                                        this.requestPermissionLauncher = i(new LauncherResultHandler(this, 0), permissionContract);
                                                                                                                                                                                                                        e.OpenDocumentContract openDocumentContract = new e.OpenDocumentContract();
                                                                                                                                                                                                                        this.openDocumentLauncher = i(new LauncherResultHandler(this, 1), openDocumentContract);
                                                                                                                                                                                                                        e.PickVisualMediaContract pickImageContract = new e.PickVisualMediaContract();
                                                                                                                                                                                                                        this.pickImageLauncher = i(new LauncherResultHandler(this, 2), pickImageContract);
                                                                                                                                                                                                                        e.PickVisualMediaContract extraContract = new e.PickVisualMediaContract();
                                                                                                                                                                                                                        // Registered like the others with mode 3, but the
                                                                                                                                                                                                                        // returned handle is not kept in any field.
                                                                                                                                                                                                                        i(new LauncherResultHandler(this, 3), extraContract);
                                                                                                                                                                                                                        e.PickVisualMediaContract pickMediaContract = new e.PickVisualMediaContract();
                                                                                                                                                                                                                        this.pickMediaLauncher = i(new LauncherResultHandler(this, 4), pickMediaContract);
                                                                                                                                                                                                                        // Mode 0 is Context.MODE_PRIVATE, so the "db_alert"
                                                                                                                                                                                                                        // preferences are private to the app.
                                                                                                                                                                                                                        // getSharedPreferences creates the file on first
                                                                                                                                                                                                                        // use.
                                                                                                                                                                                                                        SharedPreferences sharedPreferences = getSharedPreferences("db_alert", 0);
                                                                                                                                                                                                                        KotlinIntrinsics.checkValueNotNull(sharedPreferences, "getSharedPreferences(DB_ALERT_VALUE, MODE_PRIVATE)");
                                                                                                                                                                                                                        this.alertPrefs = sharedPreferences;
                                                                                                                                                                                                                        // Each listener setup below re-reads binding into
                                                                                                                                                                                                                        // its own local and repeats the null check. Every
                                                                                                                                                                                                                        // ViewClickListener gets this activity and an index
                                                                                                                                                                                                                        // from 0 to 10, and no two share an index.
                                                                                                                                                                                                                        ActivityBinding binding = this.binding;
                                                                                                                                                                                                                        if (binding == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding.tagHeader).qualityText.setOnClickListener(new ViewClickListener(this, 0));
                                                                                                                                                                                                                        // The size text gets index 1 here, while the quality
                                                                                                                                                                                                                        // text above gets 0.
                                                                                                                                                                                                                        ActivityBinding binding1 = this.binding;
                                                                                                                                                                                                                        if (binding1 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding1.tagHeader).sizeText.setOnClickListener(new ViewClickListener(this, 1));
                                                                                                                                                                                                                        // Both seek bars share the SeekBarListener class,
                                                                                                                                                                                                                        // with 0 for the quality bar and 1 for the size bar.
                                                                                                                                                                                                                        ActivityBinding binding2 = this.binding;
                                                                                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding2.tagHeader).qualitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                                                                                                                                                                                                                        ActivityBinding binding3 = this.binding;
                                                                                                                                                                                                                        if (binding3 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding3.tagHeader).sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
                                                                                                                                                                                                                        // The mode radio group gets CheckedChangeListener 0.
                                                                                                                                                                                                                        // The format group below gets 1 from the same class.
                                                                                                                                                                                                                        ActivityBinding binding4 = this.binding;
                                                                                                                                                                                                                        if (binding4 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding4.tagHeader).modeGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
                                                                                                                                                                                                                        // The toolbar binding's progress field is cast to
                                                                                                                                                                                                                        // AppCompatImageView here. If that view has another
                                                                                                                                                                                                                        // type, the cast fails with ClassCastException.
                                                                                                                                                                                                                        ActivityBinding binding5 = this.binding;
                                                                                                                                                                                                                        if (binding5 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((AppCompatImageView) ((LayoutProgressBinding) binding5.toolbar).progress).setOnClickListener(new ViewClickListener(this, 2));
                                                                                                                                                                                                                        // The dialog close image gets index 3.
                                                                                                                                                                                                                        ActivityBinding binding6 = this.binding;
                                                                                                                                                                                                                        if (binding6 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((ImageView) ((DialogBinding) binding6.dialogLayout).closeImage).setOnClickListener(new ViewClickListener(this, 3));
                                                                                                                                                                                                                        // The header's root layout and its password layout
                                                                                                                                                                                                                        // get click listeners 4 and 5, so taps on those
                                                                                                                                                                                                                        // containers are handled too.
                                                                                                                                                                                                                        ActivityBinding binding7 = this.binding;
                                                                                                                                                                                                                        if (binding7 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding7.tagHeader).headerLayout.setOnClickListener(new ViewClickListener(this, 4));
                                                                                                                                                                                                                        ActivityBinding binding8 = this.binding;
                                                                                                                                                                                                                        if (binding8 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding8.tagHeader).passwordLayout.setOnClickListener(new ViewClickListener(this, 5));
                                                                                                                                                                                                                        // formatGroup is a HeaderBinding field. It is not
                                                                                                                                                                                                                        // one of the local names used in the lookup chain
                                                                                                                                                                                                                        // above.
                                                                                                                                                                                                                        ActivityBinding binding9 = this.binding;
                                                                                                                                                                                                                        if (binding9 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding9.tagHeader).formatGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
                                                                                                                                                                                                                        ActivityBinding binding10 = this.binding;
                                                                                                                                                                                                                        if (binding10 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Both views are checked for null before
                                                                                                                                                                                                                        // setupClearButton receives them. The clear icon
                                                                                                                                                                                                                        // also gets its own click listener, index 6, right
                                                                                                                                                                                                                        // after.
                                                                                                                                                                                                                        AppCompatEditText passwordInput = ((HeaderBinding) binding10.tagHeader).getPassword;
                                                                                                                                                                                                                        KotlinIntrinsics.checkValueNotNull(passwordInput, "binding.tagHeader.getPassword");
                                                                                                                                                                                                                        ActivityBinding binding11 = this.binding;
                                                                                                                                                                                                                        if (binding11 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        AppCompatImageView clearButton = ((HeaderBinding) binding11.tagHeader).clearPasswordImg;
                                                                                                                                                                                                                        KotlinIntrinsics.checkValueNotNull(clearButton, "binding.tagHeader.clearPasswordImg");
                                                                                                                                                                                                                        BaseActivity.setupClearButton(passwordInput, clearButton);
                                                                                                                                                                                                                        // Added after setupClearButton, so the clear icon
                                                                                                                                                                                                                        // has both that setup and its own ViewClickListener.
                                                                                                                                                                                                                        ActivityBinding binding12 = this.binding;
                                                                                                                                                                                                                        if (binding12 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((HeaderBinding) binding12.tagHeader).clearPasswordImg.setOnClickListener(new ViewClickListener(this, 6));
                                                                                                                                                                                                                        // Footer buttons: convert gets 7 and PDF gets 8. The
                                                                                                                                                                                                                        // code wires these to startConversion and
                                                                                                                                                                                                                        // startPdfExport.
                                                                                                                                                                                                                        ActivityBinding binding13 = this.binding;
                                                                                                                                                                                                                        if (binding13 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((FooterBinding) binding13.footer).convertButton.setOnClickListener(new ViewClickListener(this, 7));
                                                                                                                                                                                                                        ActivityBinding binding14 = this.binding;
                                                                                                                                                                                                                        if (binding14 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((FooterBinding) binding14.footer).pdfButton.setOnClickListener(new ViewClickListener(this, 8));
                                                                                                                                                                                                                        // The info button gets EmptyClickListener(0), which
                                                                                                                                                                                                                        // holds no reference to this activity.
                                                                                                                                                                                                                        ActivityBinding binding15 = this.binding;
                                                                                                                                                                                                                        if (binding15 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((FooterBinding) binding15.footer).infoButton.setOnClickListener(new EmptyClickListener(0));
                                                                                                                                                                                                                        // Home gets 9 and delete gets 10, the last two
                                                                                                                                                                                                                        // ViewClickListener indexes.
                                                                                                                                                                                                                        ActivityBinding binding16 = this.binding;
                                                                                                                                                                                                                        if (binding16 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((FooterBinding) binding16.footer).homeButton.setOnClickListener(new ViewClickListener(this, 9));
                                                                                                                                                                                                                        ActivityBinding binding17 = this.binding;
                                                                                                                                                                                                                        if (binding17 == null) {
                                                                                                                                                                                                                            KotlinIntrinsics.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        ((FooterBinding) binding17.footer).deleteButton.setOnClickListener(new ViewClickListener(this, 10));
                                                                                                                                                                                                                        // LoadCoroutine gets no activity reference, only
                                                                                                                                                                                                                        // null, and runs in the lifecycle scope with a null
                                                                                                                                                                                                                        // context. Unlike the earlier launch, it is not
                                                                                                                                                                                                                        // wrapped in a try/catch.
                                                                                                                                                                                                                        CoroutineLauncher.launch(ViewBinder.lifecycleScope(this), null, new LoadCoroutine(null), 3);
                                                                                                                                                                                                                        // Registered last, after all views and launchers are
                                                                                                                                                                                                                        // set up. It passes this activity and a
                                                                                                                                                                                                                        // BackPressedCallback built with 4 to h().a.
                                                                                                                                                                                                                        h().a(this, new BackPressedCallback(this, 4));
                                                                                                                                                                                                                        // The only normal exit. Every other path through the
                                                                                                                                                                                                                        // lookup chain ends in one of the three
                                                                                                                                                                                                                        // NullPointerException throws below.
                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Reached when a dialog child is missing.
                                                                                                                                                                                                    // dialogMissingId holds the failed ID, for example
                                                                                                                                                                                                    // 2131296412 if the title lookup returned null.
                                                                                                                                                                                                    String s = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(dialogMissingId));
                                                                                                                                                                                                    throw new NullPointerException(s);
                                                                                                                                                                                                }
                                                                                                                                                                                                // A missing dialog view is reported at root level.
                                                                                                                                                                                                // The break hands this ID to the final throw.
                                                                                                                                                                                                missingId = 2131296811;
                                                                                                                                                                                                break l1;
                                                                                                                                                                                            }
                                                                                                                                                                                            // A missing footer view is reported the same way,
                                                                                                                                                                                            // through the break to the root-level throw.
                                                                                                                                                                                            missingId = 2131296809;
                                                                                                                                                                                            break l1;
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
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when a header child is missing. The name is resolved
                                // through the header view's resources.
                                String s = "Missing required view with ID: ".concat(headerView.getResources().getResourceName(headerMissingId));
                                throw new NullPointerException(s);
                            }
                        }
                    }
                }
            }
        }
        // Reached by the first five root lookups failing and by the two breaks. missingId names
        // whichever lookup returned null.
        String s = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * Switches the screen from the footer to the result area and clears isReady. Visibility 8 is
     * View.GONE, so the footer also gives up its layout space, and 0 is View.VISIBLE.
     */
    public final void showResultLayout() {
        // Cleared before the views change. Only this method sets isReady to false in the shown
        // code.
        this.isReady = false;
        // Both visibility changes need binding, so calling this before onCreate hits
        // throwUninitialized.
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((FooterBinding) binding.footer).footerLayout.setVisibility(8);
        // The result layout is shown only after the footer is hidden.
        ActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) binding2.resultLayout).setVisibility(0);
    }

    /**
     * Order matters here: the result layout and progress view are shown on the calling thread
     * before ConvertCoroutine is launched, so the screen has already changed when the background
     * work starts.
     */
    public final void startConversion() {
        // This also sets isReady to false, which startPdfExport does not do.
        showResultLayout();
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The progress container from the layoutProgress binding built in onCreate, checked for
        // null before use.
        ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
        KotlinIntrinsics.checkValueNotNull(progress, "binding.layoutProgress.progress");
        // showProgressDialog comes from BaseActivity and receives this container before the
        // coroutine is launched.
        showProgressDialog(progress);
        // The lifecycle scope ties the launched job to this activity's lifecycle.
        q_2 scope = ViewBinder.lifecycleScope(this);
        ConvertCoroutine convert = new ConvertCoroutine(this, null);
        // Runs on backgroundContext and not with the null context used in onCreate. The coroutine
        // gets this activity and reads its fields directly.
        CoroutineLauncher.launch(scope, this.backgroundContext, convert, 2);
    }

    /**
     * Shows the same progress view as startConversion but keeps the footer and isReady as they
     * are, then launches SaveCoroutine on backgroundContext.
     */
    public final void startPdfExport() {
        ActivityBinding binding = this.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Same progress container and null check as in startConversion.
        ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
        KotlinIntrinsics.checkValueNotNull(progress, "binding.layoutProgress.progress");
        // The progress is shown before the launch, so it is already on screen when SaveCoroutine
        // begins.
        showProgressDialog(progress);
        q_2 scope = ViewBinder.lifecycleScope(this);
        SaveCoroutine save = new SaveCoroutine(this, null);
        // SaveCoroutine gets this activity and runs in the lifecycle scope on backgroundContext.
        CoroutineLauncher.launch(scope, this.backgroundContext, save, 2);
    }
}
