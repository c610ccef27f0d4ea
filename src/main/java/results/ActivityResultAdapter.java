/*
 * A raw-typed activity-result callback that unpacks the picker's image list from the result intent
 * and hands it to a Kotlin one-argument function, calling the handler at most once per result.
 */
package results;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Result of the in-app image picker: on RESULT_OK the picked images (under "ImagePickerImages")
 * go to the handler; a cancelled picker hands on nothing.
 */
public final class ActivityResultAdapter implements ActivityResultCallback {
    public final Function1 handler;

    public ActivityResultAdapter(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback is raw-typed, so the result is cast here; it must be registered with a
        // contract whose output is ActivityResult, or this cast throws.
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        // A result with no data intent is also dropped, so the handler is never called with a null
        // intent.
        if (result.getResultCode() == -1 && data != null) {
            ArrayList images = data.getParcelableArrayListExtra("ImagePickerImages");
            // A missing extra becomes a new empty list, so the handler always receives a list,
            // possibly empty.
            this.handler.invoke(images != null ? images : new ArrayList());
        }
    }
}
