/*
 * Holds only the activity. delete tries each uri through the content resolver, collects those that
 * throw SecurityException, and, if there are any, launches one system delete request for all of
 * them through the caller's launcher.
 */
package storage;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The older results screen's deleting through MediaStore: the app's own files go at once; for
 * those MediaStore refuses, the system is asked (MediaStore.createDeleteRequest) and its answer
 * comes back on the launcher.
 */
public final class PermissionHandler {
    public final Activity activity;

    public PermissionHandler(Activity activity) {
        this.activity = activity;
    }

    /** True when every file is gone; false once the system was asked about the refused ones. */
    public final boolean delete(List<Uri> uris, ActivityResultLauncher<IntentSenderRequest> launcher) {
        ContentResolver resolver = activity.getContentResolver();
        // Only uris that threw SecurityException are collected; any other exception from delete
        // propagates to the caller.
        ArrayList<Uri> refused = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                // The returned row count is not checked, so a uri that matches no row counts as
                // deleted.
                resolver.delete(uri, null, null);
            } catch (SecurityException e) {
                refused.add(uri);
            }
        }
        // An empty input list also returns true and launches nothing.
        if (refused.isEmpty()) {
            return true;
        }
        // MediaStore.createDeleteRequest exists from Android 11 (API 30). One request covers every
        // refused uri, and the user's answer arrives only in the launcher's callback, not in this
        // return value.
        launcher.launch(new IntentSenderRequest.Builder(MediaStore.createDeleteRequest(resolver, refused).getIntentSender()).build());
        return false;
    }
}
