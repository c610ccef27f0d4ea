/*
 * Carries one image path as a navigation action. getActionId names the view-to-full-screen action,
 * and getArguments packs the path into a new Bundle under "path", which is the key the full-screen
 * arguments read back. A null path is stored as a null string.
 */
package viewer;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dravodex.imgconverterpro.R;

/**
 * Navigation action from the view screen to the full-screen view of one image path.
 */
public final class PathDirection implements NavDirections {
    public final String path;

    public PathDirection(String path) {
        this.path = path;
    }

    @Override
    public final int getActionId() {
        return R.id.action_viewFragment_to_fullScreenViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        return bundle;
    }
}
