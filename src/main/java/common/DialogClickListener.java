/*
 * Two dialog buttons share this class, told apart by kind. The settings intent carries a package
 * Uri built from this app's package name, so the system opens this app's own details page, where
 * its permissions can be granted by hand.
 */
package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dravodex.imgconverterpro.activity.HomeActivity;

/** The home permission dialog's buttons: 0 opens the app's settings page, 1 asks again. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public DialogClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else {
            activity.launchPermissionRequest();
        }
    }
}
