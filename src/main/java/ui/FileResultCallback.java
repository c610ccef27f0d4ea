/*
 * Serves two launchers of ResultActivityR, told apart by kind. Kind 0 receives an ActivityResult
 * from the delete request, reports whether it was confirmed and reloads the grid either way. Any
 * other kind receives the Uri of a created document and copies the first Uri in convertedList into
 * it through the ContentResolver.
 */
package ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ResultActivityR;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * The older results screen's answers: 0 the system's answer to the delete request (the grid
 * reloads once it deleted them), 1 the document chosen by save-as, which gets a copy of the first
 * selected file.
 */
public final class FileResultCallback implements ActivityResultCallback<Object> {
    public final ResultActivityR activity;
    public final int kind;

    public FileResultCallback(ResultActivityR activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            // Only RESULT_OK counts as deleted, and a cancel or any other code shows the
            // not-deleted message. loadItems runs in both cases.
            boolean deleted = ((ActivityResult) result).getResultCode() == Activity.RESULT_OK;
            activity.converter.showMessage(activity.getString(deleted ? R.string.old_results_deleted : R.string.old_results_not_deleted));
            activity.loadItems(null);
        } else if (result != null && !activity.convertedList.isEmpty()) {
            ContentResolver resolver = activity.getContentResolver();
            try (InputStream in = resolver.openInputStream((Uri) activity.convertedList.get(0));
                 OutputStream out = resolver.openOutputStream((Uri) result, "w")) {
                ByteStreamsKt.copyTo(in, out, 8192);
                activity.converter.showMessage(activity.getString(R.string.old_saved));
            } catch (Exception e) {
                activity.converter.showMessage(activity.getString(R.string.old_results_not_saved));
            }
        }
    }
}
