package helpers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.documentfile.provider.DocumentFile;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ResizerActivity;

import java.util.ArrayList;
import java.util.List;

import ui.CropResultCallback;

/**
 * The resizer's results: 0 the gallery's pictures, 1 the storage permission for saving (below
 * Android 10), 2 the files' and 5 the documents' pictures, 3 the pictures of a folder, 4 the
 * camera's picture. Picked pictures are measured and shown with the resize options.
 */
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final ResizerActivity activity;
    public final int kind;

    public ActivityResultCallback(ResizerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onActivityResult(Object result) {
        List<Uri> picked = new ArrayList<>();
        if (kind == 0) {
            picked.addAll((List<Uri>) result);
        } else if (kind == 1) {
            if (Boolean.TRUE.equals(result)) {
                ResizeImagesCoroutineKt.resizeImages(activity);
            } else {
                Toast.makeText(activity, R.string.old_resize_no_permission, Toast.LENGTH_SHORT).show();
            }
            return;
        } else {
            ActivityResult activityResult = (ActivityResult) result;
            Intent data = activityResult.getData();
            if (activityResult.getResultCode() != Activity.RESULT_OK) {
                return;
            }
            if (kind == 4) {
                picked.add(CropResultCallback.cameraUri(activity));
            } else if (kind == 3 && data != null && data.getData() != null) {
                DocumentFile folder = DocumentFile.fromTreeUri(activity, data.getData());
                for (DocumentFile file : folder == null ? new DocumentFile[0] : folder.listFiles()) {
                    if (file.isFile() && String.valueOf(file.getType()).startsWith("image/")) {
                        picked.add(file.getUri());
                    }
                }
            } else if (data != null && data.getClipData() != null) {
                ClipData clip = data.getClipData();
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                picked.add(data.getData());
            }
        }
        for (Uri uri : picked) {
            ResizerActivity.calculateImageSize(activity, uri);
        }
        if (!activity.selectedImageList.isEmpty()) {
            ResizerActivity.loadImages(activity);
            activity.showPreview();
        }
    }
}
