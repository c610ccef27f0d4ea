/*
 * Shows the results screen after a conversion. onCreate inflates the layout, requires every listed
 * child view to exist, and builds a DoneBinding from some of them. It then sets the title from
 * ConvertOptions, applies a stored rating preference, sets up the list, and wires six buttons to
 * DoneClickListener indices 0 to 5. Finally it shows the progress overlay, starts DoneLoader in
 * the lifecycle scope, and registers a document-creation launcher and a multiple-content picker.
 * The names and paths lists feed buildFileName when naming outputs, and startSaving reuses the
 * same progress overlay before launching SaveLoader.
 */
package com.dravodex.imgconverterpro.activity;

import common.BaseActivity;
import common.DoneClickListener;
import common.DoneLoader;
import common.DoneViewModel;
import common.ResultCallback;
import common.SaveLoader;

import bindings.DoneBinding;

import config.ConvertOptions;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import helpers.DoneCallbacks;
import helpers.TextFormatter;

import kotlin.random.Random;

import androidx.activity.result.contract.ActivityResultContracts.CreateDocument;
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents;

import compat.ViewInitializer;

import layouts.LayoutProgressBinding;

import androidx.activity.result.ActivityResultLauncher;

import tasks.ActivityTask;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DoneActivity extends BaseActivity {
    public static final int ZERO_MODE = 0;
    public DoneBinding binding;
    public boolean isAdShown;
    public SharedPreferences prefs;
    /**
     * Not assigned anywhere in this class, so it stays null unless other code sets it.
     */
    public DoneViewModel viewModel;
    /**
     * Both launchers are null until onCreate registers them, so neither may be used before then.
     */
    public ActivityResultLauncher saveLauncher;
    public ActivityResultLauncher pickLauncher;
    public final ActivityTask listener = new ActivityTask(this, 11);
    public final ActivityTask backListener;
    public final DoneCallbacks callbacks;
    /**
     * names supplies per-index file names in naming mode 0, and the size of paths decides whether
     * mode 2 adds a numbered suffix.
     */
    public final ArrayList<String> names;
    public final ArrayList<String> paths;
    public final ArrayList<String> selected;

    public DoneActivity() {
        new ActivityTask(this, 11);
        new ActivityTask(this, 12);
        backListener = new ActivityTask(this, 12);
        callbacks = new DoneCallbacks(this);
        names = new ArrayList<>();
        paths = new ArrayList<>();
        selected = new ArrayList<>();
    }

    // Builds the output file name of the item at the given index for the current naming mode.
    public static final String buildFileName(DoneActivity doneActivity, int index) {
        // Extension and mode are read from static ConvertOptions on each call, so names follow the
        // options current at call time, not those current when the lists were filled.
        String ext = ConvertOptions.extension;
        int mode = ConvertOptions.mode;
        StringBuilder sb;
        String str;
        // Mode 0 uses the stored name, mode 2 uses the configured prefix, and every other mode
        // builds a timestamp name.
        if (mode != 0) {
            if (mode != 2) {
                StringBuilder sb1 = new StringBuilder();
                // Any mode other than 0 and 2 returns here; for example, index 2 with isPdf false
                // gives IMG_COM_, then the 17-digit timestamp, then 2, then the extension, with no
                // separator before the index.
                String prefix = ConvertOptions.isPdf ? "PDF_COM_" : "IMG_COM_";
                String lastPart = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
                return sb1.append(prefix.concat(lastPart) + index).append(ext).toString();
            }
            sb = new StringBuilder();
            sb.append(ConvertOptions.prefix);
            // The numbered suffix is dropped when paths holds exactly one item, or when isPdf and
            // isSingle are both true; for instance, prefix scan, index 0 and three paths give
            // scan(1) plus the extension, since the counter is index + 1.
            str = doneActivity.paths.size() != 1 && (!ConvertOptions.isPdf || !ConvertOptions.isSingle)
                    ? "(" + (index + 1) + ")" : "";
        } else {
            sb = new StringBuilder();
            ArrayList<String> list = doneActivity.names;
            try {
                // list.get throws for an index outside the list, and the catch below turns that
                // into a generated name instead of a failure.
                str = list.get(index);
            } catch (Exception e2) {
                // No stored name for this index: use a generated one instead.
                IntRange range = new IntRange(50, 60);
                // RangesKt.random picks an int from 50 to 60 inclusive, since IntRange includes
                // both ends, and TextFormatter.format receives it together with null and 1.
                str = TextFormatter.format(null, RangesKt.random(range, Random.Default), 1);
            }
        }
        // Modes 0 and 2 both end here, appending the extension to the chosen text.
        return sb.append(str).append(ext).toString();
    }

    /**
     * Shows the same progress overlay as onCreate, then starts SaveLoader in the lifecycle scope,
     * so the save work is cancelled if the activity is destroyed.
     */
    public final void startSaving() {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.layoutProgress.view;
        showProgressDialog(constraintLayout);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLoader(this, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewInitializer.initialize();
        View view = getLayoutInflater().inflate(2131492894, null, false);
        // i tracks the id of the view currently being looked up, so the error after the block
        // names the first one that is missing.
        int i = 2131296316;
        // Every required child view is looked up in turn; the first missing one is reported below.
        missing:
        {
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296316);
            if (layout == null) {
                break missing;
            }
            i = 2131296416;
            // Views checked without being stored are still required: a missing one aborts onCreate
            // just like the ones passed to DoneBinding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296416) == null) {
                break missing;
            }
            i = 2131296441;
            ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296441);
            if (layout1 == null) {
                break missing;
            }
            i = 2131296442;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296442) == null) {
                break missing;
            }
            i = 2131296443;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296443) == null) {
                break missing;
            }
            i = 2131296480;
            ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296480);
            if (layout2 == null) {
                break missing;
            }
            i = 2131296481;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296481) == null) {
                break missing;
            }
            i = 2131296482;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296482) == null) {
                break missing;
            }
            i = 2131296485;
            AppCompatTextView view1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296485);
            if (view1 == null) {
                break missing;
            }
            i = 2131296524;
            AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296524);
            if (view2 == null) {
                break missing;
            }
            i = 2131296525;
            AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296525);
            if (view3 == null) {
                break missing;
            }
            i = 2131296546;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296546) == null) {
                break missing;
            }
            i = 2131296582;
            View view4 = ViewBindings.findChildViewById(view, 2131296582);
            if (view4 == null) {
                break missing;
            }
            ConstraintLayout layout3 = (ConstraintLayout) view4;
            // The progress include is wrapped in its own LayoutProgressBinding, whose view is what
            // both onCreate and startSaving pass to showProgressDialog.
            LayoutProgressBinding layoutProgress = new LayoutProgressBinding(layout3, 29, layout3);
            i = 2131296625;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296625) == null) {
                break missing;
            }
            i = 2131296698;
            ConstraintLayout layout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296698);
            if (layout4 == null) {
                break missing;
            }
            i = 2131296700;
            if ((RatingBar) ViewBindings.findChildViewById(view, 2131296700) == null) {
                break missing;
            }
            i = 2131296704;
            RecyclerView view5 = (RecyclerView) ViewBindings.findChildViewById(view, 2131296704);
            if (view5 == null) {
                break missing;
            }
            i = 2131296718;
            ConstraintLayout layout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296718);
            if (layout5 == null) {
                break missing;
            }
            i = 2131296719;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296719) == null) {
                break missing;
            }
            i = 2131296720;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296720) == null) {
                break missing;
            }
            i = 2131296741;
            ConstraintLayout layout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296741);
            if (layout6 == null) {
                break missing;
            }
            i = 2131296742;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296742) == null) {
                break missing;
            }
            i = 2131296744;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296744) == null) {
                break missing;
            }
            i = 2131296791;
            ConstraintLayout layout7 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296791);
            if (layout7 == null) {
                break missing;
            }
            i = 2131296856;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296856) == null) {
                break missing;
            }
            i = 2131296868;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296868) == null) {
                break missing;
            }
            i = 2131296869;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296869) == null) {
                break missing;
            }
            i = 2131296870;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296870) == null) {
                break missing;
            }
            i = 2131296871;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296871) == null) {
                break missing;
            }
            i = 2131296887;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296887) == null) {
                break missing;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // Built only after every lookup has succeeded; the argument order must match the
            // DoneBinding constructor.
            this.binding = new DoneBinding(root, layout, layout1, layout2, view1, view2, view3, layoutProgress,
                    layout4, view5, layout5, layout6, layout7);
            setContentView(root);
            // The title is taken from static ConvertOptions state rather than from the intent.
            this.binding.titleText.setText(ConvertOptions.title);
            SharedPreferences sharedPreferences = getSharedPreferences("boolean", 0);
            this.prefs = sharedPreferences;
            // The flag defaults to true when absent, so the rating container is changed only after
            // false has been stored under this key.
            if (!sharedPreferences.getBoolean("boolean", true)) {
                this.binding.ratingContainer.setVisibility(8);
            }
            // A RecyclerView lays out no items without a layout manager; LinearLayoutManager gives
            // a vertical list.
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            // Each button gets the same listener class with a distinct index from 0 to 5.
            this.binding.shareButton.setOnClickListener(new DoneClickListener(this, 0));
            this.binding.homeButton.setOnClickListener(new DoneClickListener(this, 1));
            this.binding.moreButton.setOnClickListener(new DoneClickListener(this, 2));
            this.binding.closeButton.setOnClickListener(new DoneClickListener(this, 3));
            this.binding.rateButton.setOnClickListener(new DoneClickListener(this, 4));
            this.binding.feedbackButton.setOnClickListener(new DoneClickListener(this, 5));
            ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.layoutProgress.view;
            // The overlay is shown before DoneLoader is launched, so it is already up when the
            // loader starts.
            showProgressDialog(constraintLayout);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoneLoader(this, null));
            this.saveLauncher = registerForResult(new ResultCallback(this, 0), new CreateDocument("*/*"));
            this.pickLauncher = registerForResult(new ResultCallback(this, 1), new GetMultipleContents());
            return;
        }
        // Reached only through a break; getResourceName turns the failing id into a readable name
        // for the exception message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }
}
