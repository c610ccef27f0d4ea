/*
 * Tells the navigation component which action to take from the compare screen and hands the image
 * path to the destination as an argument.
 */
package comparing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dravodex.imgconverterpro.R;

/**
 * Navigation action from the compare screen to the full-screen view of one image path.
 */
public final class PathAction implements NavDirections {
    public final String path;

    public PathAction(String path) {
        this.path = path;
    }

    @Override
    public final int getActionId() {
        return R.id.action_compareFragment_to_fullScreenViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, and the destination must read the path under the key
        // "path".
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        return bundle;
    }
}
