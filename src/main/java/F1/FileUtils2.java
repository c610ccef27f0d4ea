/*
 * Static forwarders to app.convert.FileUtils2, so callers importing this class reach the same
 * behaviour: each method passes its arguments through unchanged and returns the delegate's result,
 * and INSTANCE holds no state, with the private constructor keeping it the only instance.
 */
package F1;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * app.convert.FileUtils2 under the name the Android 11+ results screen's steps import: the same
 * object, with the members they call.
 */
public final class FileUtils2 {
    public static final FileUtils2 INSTANCE = new FileUtils2();

    private FileUtils2() {
    }

    /** See app.convert.FileUtils2.dimView. */
    public static void dimView(View view) {
        app.convert.FileUtils2.dimView(view);
    }

    /** See app.convert.FileUtils2.findFileWithId. */
    public static NavController findFileWithId(int id, Fragment fragment) {
        return app.convert.FileUtils2.findFileWithId(id, fragment);
    }
}
