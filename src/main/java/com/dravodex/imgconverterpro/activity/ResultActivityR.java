/*
 * Shows result items in a three-column grid backed by resultList and offers menu actions over
 * them. loadItems hides the empty image, shows the progress overlay and launches
 * ReloadItemsCoroutine in the lifecycle scope. onItemsLoaded sets the grid, empty image, subtitle
 * and progress from resultList's size. Convert, save and export need a non-empty selectList, share
 * needs a non-empty resultList, and the folder item opens a directory chosen by the checked radio
 * button. onCreate registers two launchers that both report to FileResultCallback.
 */
package com.dravodex.imgconverterpro.activity;

import ui.ActionClickListener;
import ui.BaseActivity;
import ui.FileResultCallback;
import ui.GridAdapter;
import ui.IndexedRadioListener;
import ui.ReloadItemsCoroutine;
import ui.SaveAllResultsCoroutine;
import ui.ShareAllResultsCoroutine;

import storage.PermissionHandler;

import navigation.BackPressedCallback;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.CreateDocument;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import support.PermissionHelper;
import androidx.appcompat.app.ActionBar;
import support.ViewInitializer;

import common.FileNameResolver;

import databinding.ActivityBinding;

import java.io.File;
import java.util.ArrayList;

import widget.LayoutProgressBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultActivityR extends BaseActivity {
    public static final int INITIAL_COUNT = 0;
    public final FileNameResolver converter = new FileNameResolver(this, 11);
    public GridAdapter gridAdapter;
    public final PermissionHelper shareHelper = new PermissionHelper(this);
    public final PermissionHandler permissionHelper = new PermissionHandler(this);
    public ActivityBinding binding;
    public int currentLayout = 1;
    /**
     * Registered in onCreate with StartIntentSenderForResult. No branch in this class launches it.
     */
    public ActivityResultLauncher pickerLauncher;
    /**
     * The name says folder, but it is registered with a CreateDocument contract. The export branch
     * launches it with a suggested file name.
     */
    public ActivityResultLauncher folderPickerLauncher;
    public boolean converting;
    public final ArrayList selectList = new ArrayList<>();
    public final ArrayList convertedList = new ArrayList<>();
    /**
     * Passed to GridAdapter as the same instance. Its size sets the empty state and the subtitle
     * count.
     */
    public final ArrayList resultList = new ArrayList<>();

    public static final void onItemsLoaded(ResultActivityR activity) {
        ArrayList list = activity.resultList;
        if (list.size() == 0) {
            ((RecyclerView) activity.binding.recyclerView).setVisibility(4);
            ((AppCompatImageView) activity.binding.emptyImage).setVisibility(0);
        } else {
            ((RecyclerView) activity.binding.recyclerView).setVisibility(0);
            ((AppCompatImageView) activity.binding.emptyImage).setVisibility(8);
        }
        ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) activity.binding.layoutProgress).progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.layoutProgress.progress");
        // Whatever the list size, the progress overlay that loadItems shows is dismissed here.
        activity.dismissProgressDialog(progress);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // For example, an empty list gives "0 " followed by the resource string.
            String subtitle = list.size() + " " + activity.getResources().getString(2131689588);
            // The subtitle is stored even when hidden, so it can be applied later.
            // the toolbar only shows the subtitle while the show-title option (8) is set
            actionBar.setSubtitle(subtitle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInitializer.init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter = new GridAdapter(this, resultList);
        ((RecyclerView) binding.recyclerView).setAdapter(gridAdapter);

        // Called after the adapter is attached, so the grid already holds resultList when loading
        // starts.
        loadItems(null);

        ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(new IndexedRadioListener(0, this));
        ((AppCompatImageView) binding.actionButton).setOnClickListener(new ActionClickListener(this, 1));

        // With StartIntentSenderForResult, the system runs an IntentSender and returns an
        // ActivityResult. FileResultCallback gets mode 0 for this launcher.
        StartIntentSenderForResult pickerContract = new StartIntentSenderForResult();
        pickerLauncher = i(new FileResultCallback(this, 0), pickerContract);

        // Built without a MIME type argument. The same callback class handles the result, but with
        // mode 1.
        CreateDocument folderContract = new CreateDocument();
        folderPickerLauncher = i(new FileResultCallback(this, 1), folderContract);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 8));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131558403, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            FileNameResolver fileNameResolver;
            if (itemId == 2131296741) {
                if (selectList.size() != 0) {
                    fileNameResolver = converter;
                    ArrayList list = convertedList;
                    Object obj = selectList.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj, "selectList[0]");
                    // All of convertedList is processed. The flag is true only when the first
                    // selected entry ends in ".pdf".
                    fileNameResolver.processFiles(list, ((String) obj).endsWith(".pdf"));
                } else {
                    converter.showMessage(getResources().getString(2131689621));
                }
            } else if (itemId == 2131296441) {
                if (selectList.size() == 0) {
                    converter.showMessage(getResources().getString(2131689621));
                } else {
                    // Nothing catches exceptions here, so a failure while showing progress or
                    // launching propagates to the caller.
                    ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
                    Intrinsics.checkNotNullExpressionValue(progress, "binding.layoutProgress.progress");
                    showProgressDialog(progress);

                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    // Launched in the lifecycle scope, so the save is cancelled if the activity is
                    // destroyed first.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAllResultsCoroutine(this, null));
                }
            } else if (itemId == 2131296718) {
                if (selectList.size() != 0) {
                    ActivityResultLauncher launcher = folderPickerLauncher;
                    if (launcher != null) {
                        // CreateDocument takes this string as the suggested title of the new
                        // document.
                        String input = FileNameResolver.resolveFileName();
                        launcher.launch(input);
                    }
                } else {
                    converter.showMessage(getResources().getString(2131689621));
                }
            } else if (itemId == 2131296738) {
                // Sharing depends on the loaded results and ignores the selection.
                if (resultList.size() != 0) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareAllResultsCoroutine(this, null));
                }
            } else if (itemId == 2131296721) {
                // The default is the folder under primaryOutputDir. Any checked index other than
                // 0, including the result when nothing is checked, switches to secondaryOutputDir.
                // For example, with the second button checked the index is 1, so the path is
                // secondaryOutputDir/Sample Picture Tool.
                File file = new File(primaryOutputDir, "Sample Picture Tool");
                RadioGroup radioGroup = (RadioGroup) binding.radioGroup;
                Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.radioGroup");
                if (radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())) != 0) {
                    file = new File(secondaryOutputDir, "Sample Picture Tool");
                }
                // The absolute path, not the File itself, is passed on.
                shareHelper.openPath(file.getAbsolutePath());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the empty image (GONE) and shows progress before loading, so no stale empty state
     * shows while loading. onItemsLoaded is the method in this class that undoes both. Any string
     * passed here goes to ReloadItemsCoroutine.
     */
    public final void loadItems(String arg) {
        ((AppCompatImageView) binding.emptyImage).setVisibility(8);
        ConstraintLayout progress = (ConstraintLayout) ((LayoutProgressBinding) binding.layoutProgress).progress;
        Intrinsics.checkNotNullExpressionValue(progress, "binding.layoutProgress.progress");
        showProgressDialog(progress);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadItemsCoroutine(this, arg, null));
    }
}
