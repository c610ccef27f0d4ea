/*
 * Static constants copied from app.permissions.FeatureFlags when this class initializes, so each
 * keeps that value for the life of the process; the class is abstract so it is never instantiated
 * directly.
 */
package app.config;

/**
 * The single screen's flag for the custom seek-bar styling: on from Android 8 (API 26), as
 * app.permissions.FeatureFlags.atLeastOreo.
 */
public abstract class FeatureFlags {
    public static final boolean enabled = app.permissions.FeatureFlags.atLeastOreo;

    // The same values as app.permissions.FeatureFlags, under the names the file and media helpers read.
    public static final java.util.List<String> reservedNames = app.permissions.FeatureFlags.reservedNames;
    // From API 33 on, where the typed getParcelableArrayListExtra is used.
    public static final boolean useStreamExtraList = app.permissions.FeatureFlags.aboveAndroid13;
    // From API 33 on, where the typed getParcelableExtra is used (the picker's single share).
    public static final boolean useStreamExtra = app.permissions.FeatureFlags.aboveAndroid13;
    // From API 33 on, where the picker's gallery asks for the media permissions first.
    public static final boolean needsMediaPermission = app.permissions.FeatureFlags.aboveAndroid13;
    /**
     * mediaPermissions and reservedNames are the same objects as in app.permissions.FeatureFlags,
     * not copies, so changing an element through either class changes it for every reader.
     */
    public static final String[] mediaPermissions = app.permissions.FeatureFlags.mediaPermissions;
    // From API 30 on, where saving goes through MediaStore.
    public static final boolean useMediaStore = app.permissions.FeatureFlags.aboveAndroid10;
}
