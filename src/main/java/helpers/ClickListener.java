package helpers;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.HomeActivity;
import com.dravodex.imgconverterpro.activity.ResizerActivity;

import bindings.TagResizerBinding;
import layouts.DialogBinding;
import ui.CropResultCallback;

/**
 * The resizer's clicks. Sources: 0 gallery, 1 documents, 2 files, 3 camera, 4 a folder. Exit
 * panel: 5 exit, 13 resize and save, 14 go home, 8 stay. Options: 6 the presets list, 7 shows or
 * hides the preset choices, 9 the picture's own size, 10 and 11 clear the width and height, 12 sets
 * the quality back, 16 PNG, 17 JPEG. 15 is the top bar's back image.
 */
public final class ClickListener implements View.OnClickListener {
    /** The presets, in the order of the preset choices (rbPX). */
    static final int[] PRESETS = {R.integer.radioSmall, R.integer.radioMedium, R.integer.radioLarge, R.integer.radioJpg,
            R.integer.radioWebp, R.integer.radioGif, R.integer.radioBmp};

    public final ResizerActivity activity;
    public final int kind;

    public ClickListener(ResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TagResizerBinding options = (TagResizerBinding) activity.binding.callTagResizer;
        View exitPanel = ((DialogBinding) activity.binding.callDialog).root;
        switch (kind) {
            case 0:
                activity.exportToMediaLauncherCopy.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return;
            case 1:
                activity.openDocumentLauncher.launch(pick(Intent.ACTION_OPEN_DOCUMENT));
                return;
            case 2:
                activity.pickImagesLauncher.launch(pick(Intent.ACTION_GET_CONTENT));
                return;
            case 3:
                try {
                    activity.openVideoLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, CropResultCallback.cameraUri(activity))
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.old_crop_no_camera, Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                activity.openFolderLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
                return;
            case 5:
                activity.finish();
                return;
            case 6: {
                CharSequence[] names = new CharSequence[PRESETS.length];
                for (int i = 0; i < PRESETS.length; i++) {
                    names[i] = ((android.widget.RadioButton) options.rbPX.findViewById(PRESETS[i])).getText();
                }
                new AlertDialog.Builder(activity).setTitle(R.string.old_resize_presets)
                        .setItems(names, (dialog, which) -> options.rbPX.check(PRESETS[which])).show();
                return;
            }
            case 7: {
                View choices = (View) options.rbPX.getParent();
                choices.setVisibility(choices.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 8:
                exitPanel.setVisibility(View.GONE);
                return;
            case 9:
                if (options.percent.isChecked()) {
                    TextChangeWatcher.setSize(activity, "100", "100");
                } else if (!activity.selectedImageList.isEmpty()) {
                    TextChangeWatcher.setSize(activity, activity.selectedImageList.get(0).width, activity.selectedImageList.get(0).height);
                }
                return;
            case 10:
                options.adjustWidthEdit.setText("");
                return;
            case 11:
                options.adjustHeightEdit.setText("");
                return;
            case 12:
                options.qualitySeekBar.setProgress(80);
                return;
            case 13:
                exitPanel.setVisibility(View.GONE);
                if (activity.selectedImageList.isEmpty()) {
                    Toast.makeText(activity, R.string.old_nothing_picked, Toast.LENGTH_SHORT).show();
                } else if (Build.VERSION.SDK_INT < 29 && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    activity.exportToMediaLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    ResizeImagesCoroutineKt.resizeImages(activity);
                }
                return;
            case 14:
                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                activity.finish();
                return;
            case 15:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                activity.type = kind == 16 ? "png" : "jpeg";
                options.pngRadioButton.setSelected(kind == 16);
                options.jpegRadioButton.setSelected(kind != 16);
                options.pngRadioButton.setAlpha(kind == 16 ? 1f : 0.5f);
                options.jpegRadioButton.setAlpha(kind != 16 ? 1f : 0.5f);
        }
    }

    /** Several pictures from the documents or files. */
    private static Intent pick(String action) {
        return new Intent(action).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }
}
