/*
 * One callback class serves two screens, so the activity is held as Object and checked at run
 * time. A DoneActivity takes the save path, and anything else is cast to SingleConverterActivity.
 * Result types also differ, either a Uri or an ActivityResult, and are unpacked before use.
 */
package common;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.convert2.MediaStoreSource;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.DoneActivity;
import com.dravodex.imgconverterpro.activity.SingleConverterActivity;

import java.io.OutputStream;

/**
 * Results of the single converter and the done screen. Single converter: 0 to 4 an image from one
 * of its sources (a Uri, or the data of an activity result), loaded and shown. Done screen: 0 the
 * document created for the chosen file, which gets its content; 1 more pictures, which wait for
 * the converter (still out of the build).
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final Object activity;
    public final int kind;

    public ResultCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (activity instanceof DoneActivity) {
            DoneActivity done = (DoneActivity) activity;
            // Only kind 0 acts here. It needs a created document and a file chosen by the save
            // image, and it copies the first chosen path.
            if (kind == 0 && result != null && !done.selected.isEmpty()) {
                // try-with-resources closes the output stream even when the copy fails, and the
                // failure's message is shown instead.
                try (OutputStream out = done.getContentResolver().openOutputStream((Uri) result)) {
                    MediaStoreSource.copyFileTo(done.selected.get(0), out);
                    Toast.makeText(done, R.string.old_saved, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(done, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
        SingleConverterActivity single = (SingleConverterActivity) activity;
        // An ActivityResult with no data Intent, such as a cancelled pick, yields null, as does a
        // null Uri result; either way nothing loads.
        Uri uri = result instanceof ActivityResult
                ? (((ActivityResult) result).getData() == null ? null : ((ActivityResult) result).getData().getData())
                : (Uri) result;
        if (uri != null) {
            SingleConverterActivity.loadSelectedFile(single, uri);
            // Details show only when loading produced a path.
            if (single.getSelectedPath() != null) {
                SingleConverterActivity.showFileInfo(single);
            }
        }
    }
}
