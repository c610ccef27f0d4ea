/*
 * Shows result items in a three-column grid backed by resultList and offers menu actions on them.
 * onCreate attaches the adapter to resultList, starts LoadItemsCoroutine through loadItems, sets
 * the radio and action listeners, registers a document-result launcher and adds a back callback.
 * onItemsLoaded updates the screen from resultList's size: grid or empty image, progress overlay
 * and toolbar subtitle. The convert, save and export items refuse to act while selectList is
 * empty, share needs a non-empty resultList, and the last item launches ExportCoroutine with no
 * check. runCheckedOption runs one of two tasks on the IO dispatcher, chosen by which radio button
 * is checked.
 */
package com.dravodex.imgconverterpro.activity;

import ui.ActionClickListener;
import ui.BaseActivity;
import ui.DocumentResultCallback;
import ui.ExportCoroutine;
import ui.FirstOptionTask;
import ui.GridAdapter;
import ui.LoadItemsCoroutine;
import ui.RadioCheckListener;
import ui.SaveResultsCoroutine;
import ui.SecondOptionTask;
import ui.ShareResultsCoroutine;

import dispatchers.CoroutineDispatchers;

import navigation.BackPressedCallback;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import launchers.ResultLauncher;

import contracts.DocumentContract;

import support.PermissionHelper;
import support.SupportActionBar;
import support.ViewInitializer;

import common.FileNameResolver;

import coroutines.Continuation;

import databinding.ActivityBinding;

import java.util.ArrayList;

import widget.LayoutProgressBinding;
import widget.ToolbarWrapper;

import extensions.ViewBinder;

import runtime.KotlinIntrinsics;
import runtime.CoroutineLauncher;

public final class ResultActivity extends BaseActivity {
    public static final int INITIAL_COUNT = 0;
    /**
     * Shared by the menu branches, which use it both to process files and to show the message for
     * an empty selection.
     */
    public final FileNameResolver converter = new FileNameResolver(this, 11);
    public GridAdapter gridAdapter;
    public final PermissionHelper shareHelper = new PermissionHelper(this);
    public ActivityBinding binding;
    public int currentLayout = 1;
    public ResultLauncher documentLauncher;
    /**
     * Convert, save and export read only this list's size, and convert also reads its first entry,
     * whose ".pdf" suffix sets the processing flag.
     */
    public final ArrayList selectList = new ArrayList<>();
    public final ArrayList convertedList = new ArrayList<>();
    /**
     * The same instance is handed to GridAdapter in onCreate, and its size drives the empty-view
     * toggle and the subtitle count.
     */
    public final ArrayList resultList = new ArrayList<>();

    /**
     * An empty list sets the grid to INVISIBLE (4), so it keeps its layout space, and shows the
     * empty image (VISIBLE, 0). Otherwise the grid is shown and the image is GONE (8).
     */
    public static final void onItemsLoaded(ResultActivity activity) {
        ArrayList list = activity.resultList;
        if (list.size() == 0) {
            ((RecyclerView) activity.binding.recyclerView).setVisibility(4);
            ((AppCompatImageView) activity.binding.emptyImage).setVisibility(0);
        } else {
            ((RecyclerView) activity.binding.recyclerView).setVisibility(0);
            ((AppCompatImageView) activity.binding.emptyImage).setVisibility(8);
        }
        ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) activity.binding.layoutProgress).progress;
        KotlinIntrinsics.checkNotNullExpressionValue(progress, "binding.layoutProgress.progress");
        activity.dismissProgressDialog(progress);
        SupportActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // The count comes first and is followed by a resource string. For example, 12 items
            // gives "12 " plus that string.
            String subtitle = list.size() + " " + activity.getResources().getString(2131689588);
            ToolbarWrapper toolbarWrapper = (ToolbarWrapper) actionBar.decorToolbar;
            // The value is stored on the wrapper whether or not it is displayed now.
            toolbarWrapper.subtitle = subtitle;
            // the toolbar only shows the subtitle while the show-title option (8) is set
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                toolbarWrapper.toolbar.setSubtitle(subtitle);
            }
        }
    }

    /**
     * The checked button's position among the group's children picks the task. Index 1 runs
     * SecondOptionTask, and any other result runs FirstOptionTask. The value from withContext is
     * returned so the caller suspends through the continuation.
     */
    public static final Object runCheckedOption(ResultActivity activity, Continuation continuation) {
        RadioGroup radioGroup = (RadioGroup) activity.binding.radioGroup;
        KotlinIntrinsics.checkNotNullExpressionValue(radioGroup, "binding.radioGroup");
        return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) == 1
                ? CoroutineLauncher.withContext(CoroutineDispatchers.io, new SecondOptionTask(activity, null), continuation)
                : CoroutineLauncher.withContext(CoroutineDispatchers.io, new FirstOptionTask(activity, null), continuation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInitializer.init();
        SupportActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The binding must exist before setContentView and before any view below is reached
        // through it.
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter = new GridAdapter(this, resultList);
        ((RecyclerView) binding.recyclerView).setAdapter(gridAdapter);

        // Loading starts before the listeners are attached. The null argument is forwarded to
        // LoadItemsCoroutine.
        loadItems(null);

        ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(new RadioCheckListener(this, 1));

        ((AppCompatImageView) binding.actionButton).setOnClickListener(new ActionClickListener(this, 0));

        // The launcher registered here is used only by the export branch, which launches it with a
        // resolved file name.
        DocumentContract contract = new DocumentContract();
        documentLauncher = i(new DocumentResultCallback(this), contract);

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 7));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        KotlinIntrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131558403, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The Up button goes through the back dispatcher, so the registered BackPressedCallback
        // handles it the same way as a system back.
        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            FileNameResolver fileNameResolver;
            // The whole convertedList is processed, but only the first selected entry sets the
            // flag. For example, "scan.pdf" passes true and "a.jpg" passes false.
            if (itemId == 2131296741) {
                if (selectList.size() != 0) {
                    fileNameResolver = converter;
                    ArrayList list = convertedList;
                    Object obj = selectList.get(0);
                    KotlinIntrinsics.checkNotNullExpressionValue(obj, "selectList[0]");
                    fileNameResolver.processFiles(list, ((String) obj).endsWith(".pdf"));
                } else {
                    converter.showMessage(getResources().getString(2131689621));
                }
            } else if (itemId == 2131296441) {
                if (selectList.size() != 0) {
                    // Progress is shown before the save coroutine launches. Any exception from
                    // either step is printed and not rethrown, so the handler still returns
                    // normally.
                    try {
                        ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
                        KotlinIntrinsics.checkNotNullExpressionValue(progress, "binding.layoutProgress.progress");
                        showProgressDialog(progress);
                        q_2 scope = ViewBinder.getLifecycleScope(this);
                        CoroutineLauncher.launch(scope, null, new SaveResultsCoroutine(this, null), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    converter.showMessage(getResources().getString(2131689621));
                }
            } else if (itemId == 2131296718) {
                if (selectList.size() != 0) {
                    // The launcher is assigned in onCreate. A null check makes this item do
                    // nothing if that has not happened.
                    ResultLauncher launcher = documentLauncher;
                    if (launcher != null) {
                        String input = FileNameResolver.resolveFileName();
                        launcher.launch(input);
                    }
                } else {
                    converter.showMessage(getResources().getString(2131689621));
                }
            } else if (itemId == 2131296738) {
                // Sharing depends on the loaded results, not on the selection. With no results the
                // item silently does nothing.
                if (resultList.size() != 0) {
                    q_2 scope = ViewBinder.getLifecycleScope(this);
                    CoroutineLauncher.launch(scope, null, new ShareResultsCoroutine(this, null), 3);
                }
            } else if (itemId == 2131296721) {
                q_2 scope = ViewBinder.getLifecycleScope(this);
                CoroutineLauncher.launch(scope, null, new ExportCoroutine(this, null), 3);
            }
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any string passed here goes unchanged to LoadItemsCoroutine, which runs in the scope
     * returned by ViewBinder.getLifecycleScope.
     */
    public final void loadItems(String arg) {
        q_2 scope = ViewBinder.getLifecycleScope(this);
        CoroutineLauncher.launch(scope, null, new LoadItemsCoroutine(this, arg, null), 3);
    }
}
