/*
 * Keeps the recent path in the "crop_recent" preferences under "recent". The crop and output paths
 * live only in memory, where they start empty and are lost with the object.
 */
package data;

import android.app.Activity;

/**
 * The crop screen's picks: the last picture it opened (kept in its preferences, which the Recent
 * source opens again), the current crop and the last saved result.
 */
public final class PreferenceStore {
    public final Activity activity;
    public String croppedPath = "";
    public String outputPath = "";

    public PreferenceStore(Activity activity) {
        this.activity = activity;
    }

    public final String getRecent() {
        // Returns an empty string when nothing has been stored.
        return activity.getSharedPreferences("crop_recent", 0).getString("recent", "");
    }

    public final void setRecent(String path) {
        activity.getSharedPreferences("crop_recent", 0).edit().putString("recent", path).apply();
    }
}
