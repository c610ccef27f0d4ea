/*
 * Adds nothing: the activity goes straight to common.BackgroundDispatcher's constructor.
 */
package ui;

import android.app.Activity;

/** common.BackgroundDispatcher under the crop screen's name. */
public final class CropHandler extends common.BackgroundDispatcher {
    public CropHandler(Activity activity) {
        super(activity);
    }
}
