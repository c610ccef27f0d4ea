/*
 * Click listener whose kind, fixed at construction, picks one of six unrelated actions; onClick
 * casts target and item to types that depend on kind. Kind 0 opens an image folder in the picker,
 * and kinds 1 to 4 pass a tapped entry from result and storage lists to its handler. Kind 5 closes
 * the export path dialog, and any other kind dismisses a dialog and starts a permission request on
 * the home fragment. A target or item of the wrong type for its kind fails with ClassCastException
 * on the first click.
 */
package imagepicker.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.dravodex.imgconverterpro.helper.model.FileNamAndSize;
import com.dravodex.imgconverterpro.helper.model.SavedStorageList;
import com.dravodex.imgconverterpro.helper.model.done.DoneFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.imagePicker.ui.imagepicker.ImagePickerActivity;
import com.dravodex.imgconverterpro.imagePicker.widget.ImagePickerToolbar;
import com.dravodex.imgconverterpro.ui.dialog.ShowExportPathDialog;
import com.dravodex.imgconverterpro.ui.home.HomeFragment;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;
import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;

import app.result.DoneListAdapter;
import app.result.FileNameAdapter;
import app.result.TaskListAdapter;
import app.result.TaskAdapter;
import callback.SaveStorageInterface;
import bindings.ActivityBinding;
import events.DismissEvent;
import app.permissions.FeatureFlags;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import helpers.Utils;
import imagegrid.ImageGridFragment;
import pickermodel.GridCount;
import pickermodel.ImageFolder;
import pickermodel.PickerConfig;

public class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select a case; every other value falls through to the dialog and permission
     * case.
     */
    public final int kind;
    /**
     * The adapter, view model or dialog the action works on; its type depends on kind.
     */
    public final Object target;
    /**
     * The tapped entry, or the fragment involved for kind 5 and the default case.
     */
    public final Object item;

    public ItemClickListener(Object target, int kind, Object item) {
    	this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {

    	final Object item = this.item;
    	final Object target = this.target;
        switch (this.kind) {
            case 0: {
                final FolderAdapter folderAdapter = (FolderAdapter) target;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");

                final ImageFolder folder = (ImageFolder) item;
                Intrinsics.checkNotNullParameter(folder, "$folder");

                final ImagePickerActivity imagePickerActivity = (ImagePickerActivity) folderAdapter.listener;
                // Folder selection: the folder's bucket id and the configured grid count go to a
                // new ImageGridFragment as its BucketId and GridCount arguments.
                final long bucketId = folder.bucketId;

                final PickerConfig pickerConfig = imagePickerActivity.config;

                // An unset config throws through throwUninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                if (pickerConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                final GridCount gridCount = pickerConfig.gridCount;
                final FragmentManager pageManager = imagePickerActivity.getSupportFragmentManager();

                final FragmentTransaction transaction = pageManager.beginTransaction();
                Intrinsics.checkNotNullParameter(gridCount, "gridCount");

                final Fragment imageGridFragment = new ImageGridFragment();
                final Bundle bundle = new Bundle();
                bundle.putLong("BucketId", bucketId);
                bundle.putParcelable("GridCount", gridCount);
                imageGridFragment.setArguments(bundle);
                // The grid is added to the container rather than replacing its content, and
                // addToBackStack lets Back remove it again.
                transaction.add(2131362066, imageGridFragment, null);
                transaction.addToBackStack(null);

                transaction.commit();


                final ActivityBinding activityImagePickerBinding = imagePickerActivity.binding;

                if (activityImagePickerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                
                ((ImagePickerToolbar) activityImagePickerBinding.toolbar).setTitle(folder.name);
                return;
            }
            case 1: {
                final DoneListAdapter doneListAdapter = (DoneListAdapter) target;
                Intrinsics.checkNotNullParameter(doneListAdapter, "this$0");

                final DoneFile doneFile = (DoneFile) item;
                Intrinsics.checkNotNullParameter(doneFile, "$this_apply");

                // A finished conversion: its uri and pdf flag go to openResult on the
                // MultipleDoneFragment that the adapter holds as viewModel.
                final String pathUri = doneFile.getUri();
                final boolean p=doneFile.isPdf();
                final MultipleDoneFragment multipleDoneFragment = (MultipleDoneFragment) doneListAdapter.viewModel;
                multipleDoneFragment.getClass();
                Intrinsics.checkNotNullParameter(pathUri, "uri");


                multipleDoneFragment.getBaseUtil().openResult(Uri.parse(pathUri), p);
                return;
            }

            case 2: {
                final FileNameAdapter fileNameAdapter =(FileNameAdapter) target;
                Intrinsics.checkNotNullParameter(fileNameAdapter, "this$0");
                final FileNamAndSize fileNamAndSize = (FileNamAndSize) item;
                Intrinsics.checkNotNullParameter(fileNamAndSize, "$this_apply");
                // The listener receives the entry's file size as a boxed Integer, not the entry
                // itself.
                final Integer l = fileNamAndSize.getFileSize();
                fileNameAdapter.listener.invoke(l);
                return;
            }

            case 3: {

                TaskListAdapter taskListAdapter = (TaskListAdapter) target;
                Intrinsics.checkNotNullParameter(taskListAdapter, "this$0");

                SavedStorageList savedStorageList = (SavedStorageList) item;
                Intrinsics.checkNotNullParameter(savedStorageList, "$this_apply");
				// The adapter's dependency must implement SaveStorageInterface, and it receives
				// the whole selected storage entry.
				SaveStorageInterface taskListDependency = (SaveStorageInterface) taskListAdapter.dependency;
	
				taskListDependency.onStorageSelected(savedStorageList);


                return;
            }
            case 4: {
            	TaskAdapter taskAdapter = (TaskAdapter) target;
            	
                Intrinsics.checkNotNullParameter(taskAdapter, "this$0");
                TaskFile taskFile = (TaskFile) item;
                
                Intrinsics.checkNotNullParameter(taskFile, "$this_apply");


			
				// Only the task file's path is passed to openPath.
				taskAdapter.openInterface.openPath(taskFile.getPath());
            	
                return;
            }
            case 5: {

                ResultViewModelR resultViewModelR = (ResultViewModelR) target;
                Intrinsics.checkNotNullParameter(resultViewModelR, "$this_apply");

                ShowExportPathDialog showExportPathDialog = (ShowExportPathDialog) item;
                Intrinsics.checkNotNullParameter(showExportPathDialog, "this$0");

                // The view model is updated before navigation, so the event and the reset happen
                // even if navigateUp throws.
                resultViewModelR.setEvent(DismissEvent.instance);
                resultViewModelR.resetState();
                try {
                    NavHostFragment.findNavController(showExportPathDialog).navigateUp();
                } catch (Exception e) {
                    // navigation failures are ignored
                }
                return;
            }

            default: {
                final AlertDialog dialog = (AlertDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");

                final HomeFragment homeFragment = (HomeFragment) item;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The dialog closes first. Then the API level picks either the media images
                // request or the storage permission request.
                dialog.dismiss();

                if (FeatureFlags.aboveAndroid13) {
                    homeFragment.mediaPickerLauncher.launch(FeatureFlags.mediaPermissions);
                } else {
                    homeFragment.storagePermissionLauncher.launch(FeatureFlags.getStoragePermissions());
                }
                return;
            }
        }
    }
}
