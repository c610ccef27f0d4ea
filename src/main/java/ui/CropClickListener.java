/*
 * One listener class serves every crop-screen button; the kind passed in picks the action in
 * onClick's switch. Picture sources go through the activity's launchers, whose results
 * CropResultCallback handles. Address loading and saving run as coroutines on the activity's
 * lifecycle scope with cropHandler as their context, so they stop when the screen is destroyed.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import app.share.ShareActions;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.CropActivity;
import com.dravodex.imgconverterpro.activity.FullScreenActivity;

import java.io.File;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The crop screen's buttons: the picker's sources (0 gallery, 1 files, 2 camera, 3 an address,
 * 4 the recent picture), 5 exit, 6 and 7 the result and the original full screen, 8 crop again,
 * 9 change the picture, 10 save, 11 the EXIF row, 12 clear the name, 13 the name field.
 */
public final class CropClickListener implements View.OnClickListener {
    public final CropActivity activity;
    public final int kind;

    public CropClickListener(CropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // ImageOnly keeps videos out of the system photo picker.
                activity.pickImageLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return;
            case 1:
                activity.getContentLauncher.launch("image/*");
                return;
            case 2:
                try {
                    // The camera writes into the cache file behind cameraUri, with write
                    // permission granted on that uri. The result callback rebuilds the same uri,
                    // so both sides use one file. A device with no camera app throws
                    // ActivityNotFoundException, caught below.
                    activity.editResultLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, CropResultCallback.cameraUri(activity))
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.old_crop_no_camera, Toast.LENGTH_SHORT).show();
                }
                return;
            case 3: {
                // The address is read and trimmed only when OK is pressed, then handed to
                // CropUrlTask. Cancel closes the dialog and launches nothing.
                EditText address = new EditText(activity);
                address.setHint(R.string.old_crop_address_hint);
                new AlertDialog.Builder(activity).setTitle(R.string.old_crop_address).setView(address)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                                activity.cropHandler, CoroutineStart.DEFAULT, new CropUrlTask(activity, address.getText().toString().trim(), null)))
                        .show();
                return;
            }
            case 4: {
                String recent = activity.preference.getRecent();
                // An empty stored path and a file that no longer exists both end in the no-recent
                // toast, so a stale entry never opens.
                if (recent.isEmpty() || !new File(recent).exists()) {
                    Toast.makeText(activity, R.string.old_crop_no_recent, Toast.LENGTH_SHORT).show();
                } else {
                    CropResultCallback.open(activity, Uri.fromFile(new File(recent)));
                }
                return;
            }
            case 5:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
            case 7: {
                // Kind 6 shows the cropped result and kind 7 the picked original. An empty path
                // means that image doesn't exist yet, and the click is ignored.
                String path = kind == 6 ? activity.preference.croppedPath : activity.selectedImageStringPath;
                if (!path.isEmpty()) {
                    activity.startActivity(new Intent(activity, FullScreenActivity.class).putExtra("full_view_path", path));
                }
                return;
            }
            case 8:
                // Crops the current picture again from its file; the new crop arrives at the crop
                // result launcher.
                ShareActions.launchCropper(activity, Uri.fromFile(new File(activity.selectedImageStringPath)), activity.cropResultLauncher);
                return;
            case 9:
                // Only swaps visibility: the picker layout replaces the main screen, and
                // isPickerVisible records that state.
                activity.isPickerVisible = true;
                activity.binding.mainScreen.setVisibility(View.GONE);
                activity.binding.tagImagePicker.pickerLayout.setVisibility(View.VISIBLE);
                return;
            case 10:
                // Saving needs a crop first, so an empty croppedPath stops here with a toast.
                if (activity.preference.croppedPath.isEmpty()) {
                    Toast.makeText(activity, R.string.old_crop_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The typed name is trimmed first, so a name of only spaces counts as empty.
                activity.customFileName = String.valueOf(activity.binding.customFileNameText.getText()).trim();
                // A name is required only when the name switch is on and custom naming is chosen;
                // generated naming skips this check.
                if (activity.binding.nameSwitch.isChecked() && !activity.isAutoName && activity.customFileName.isEmpty()) {
                    Toast.makeText(activity, R.string.old_crop_name_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress view is shown before the save coroutine starts, so it is visible
                // for the whole save.
                activity.showProgressDialog(activity.binding.layoutProgress.progress);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), activity.cropHandler, CoroutineStart.DEFAULT, new CropSaveTask(activity, null));
                return;
            case 11:
                activity.binding.exifSwitch.toggle();
                return;
            case 12:
                activity.binding.customFileNameText.setText("");
                return;
            // Every kind not listed, 13 included, focuses the name field.
            default:
                activity.binding.customFileNameText.requestFocus();
        }
    }
}
