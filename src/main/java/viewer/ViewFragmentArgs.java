/*
 * Reads the view screen's single boolean argument back from a navigation Bundle, and throws when
 * the argument is absent instead of defaulting.
 */
package viewer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the view screen: whether it lists the picked images (true) or the
 * converted ones.
 */
public final class ViewFragmentArgs implements NavArgs {
    public final boolean isSourceList;

    public ViewFragmentArgs(boolean isSourceList) {
        this.isSourceList = isSourceList;
    }

    public static ViewFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so the Bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(ViewFragmentArgs.class.getClassLoader());
        // The key's presence decides, not its value: a stored false is valid, whereas getBoolean
        // alone would also return false for a missing key.
        if (!bundle.containsKey("isSourceList")) {
            throw new IllegalArgumentException("Required argument \"isSourceList\" is missing and does not have an android:defaultValue");
        }
        return new ViewFragmentArgs(bundle.getBoolean("isSourceList"));
    }
}
