package G0;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravodex.imgconverterpro.activity.ConverterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The converter's results: 0 pictures from the gallery, 1 from the files, 2 to 5 the data of an
 * activity result (one Uri or several); each picture is added to the list.
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final ConverterActivity activity;
    public final int kind;

    public LauncherCallback(ConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        List<Uri> uris = new ArrayList<>();
        if (result instanceof List) {
            uris.addAll((List<Uri>) result);
        } else if (result instanceof ActivityResult && ((ActivityResult) result).getData() != null) {
            Intent data = ((ActivityResult) result).getData();
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        for (Uri uri : uris) {
            ConverterActivity.addPickedFile(activity, uri);
        }
        ClickListener.showPicked(activity);
    }
}
