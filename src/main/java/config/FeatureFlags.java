/*
 * Copies the parent class's version flags and permission lists into fields under other names,
 * once, when the class is first loaded. It is abstract and has only static members.
 */
package config;

/**
 * The version flags under the names the dialogs and the metadata reader read; the values are
 * those of app.permissions.FeatureFlags.
 */
public abstract class FeatureFlags extends app.permissions.FeatureFlags {

    // From API 30 on (aboveAndroid10).
    public static final boolean enabled = aboveAndroid10;

    // From API 30 on (aboveAndroid10): the results screen's system delete request.
    public static final boolean isAndroid11 = aboveAndroid10;

    // From API 26 on (atLeastOreo), where the seek bar takes the percentage style.
    public static final boolean seekBarEnabled = atLeastOreo;

    // The media permissions the gallery launcher asks for.
    public static final String[] galleryFlag = mediaPermissions;

    // The names the home screen reads: manage-storage from API 34 on (atLeastAndroid14), media
    // permissions from API 33 on (aboveAndroid13), and the request lists.
    public static final boolean hasManageStorage = atLeastAndroid14;
    public static final boolean useMediaPermissions = aboveAndroid13;
    /**
     * mediaRequest and galleryFlag hold the same array object as mediaPermissions, so a change to
     * one array's elements shows in all three.
     */
    public static final String[] mediaRequest = mediaPermissions;

    /**
     * Asks the parent for the list on every call rather than caching it.
     */
    public static String[] storagePermissions() {
        return getStoragePermissions();
    }
}
