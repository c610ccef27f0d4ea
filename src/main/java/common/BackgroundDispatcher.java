/*
 * Acts as a coroutine context element under the CoroutineExceptionHandler key, so a launch that
 * includes it sends uncaught failures here. The error first goes to FileUtils2.reportException on
 * the calling thread. Hiding the progress overlay and the toast then run on the UI thread.
 */
package common;

import android.app.Activity;
import android.widget.Toast;

import app.convert.FileUtils2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The error handler the older converters add to their work: the error is reported and shown, and
 * the progress overlay goes away. ui.CropHandler is this class under the crop screen's name.
 */
public class BackgroundDispatcher extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Activity activity;

    public BackgroundDispatcher(Activity activity) {
        // Registering under the handler key is what lets the coroutine machinery find this
        // element.
        super(CoroutineExceptionHandler.Key);
        this.activity = activity;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        FileUtils2.reportException(exception);
        // The handler may run on a background thread, so views and Toast are touched only on the
        // UI thread.
        activity.runOnUiThread(() -> {
            // Both ids are tried in turn, and any id that finds no view is skipped.
            for (int id : new int[]{com.dravodex.imgconverterpro.R.integer.layoutProgress, com.dravodex.imgconverterpro.R.id.layout_progress}) {
                android.view.View progress = activity.findViewById(id);
                if (progress != null) {
                    progress.setVisibility(android.view.View.GONE);
                }
            }
            // A null message shows as the text "null".
            Toast.makeText(activity, String.valueOf(exception.getMessage()), Toast.LENGTH_SHORT).show();
        });
    }
}
