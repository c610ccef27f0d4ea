/*
 * Forces the app-wide night mode on. initialize, init and ensureInitialized are three names for
 * the same single call, and calling them again sets the same mode again.
 */
package compat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The call the older screens make first in onCreate: the app's night mode, as MainActivity sets
 * it. support.ViewInitializer and data.AppInitializer are this class under the names other screens
 * use.
 */
public class ViewInitializer {
    public static void initialize() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void init() {
        initialize();
    }

    public static void ensureInitialized() {
        initialize();
    }
}
