package data;

/**
 * The app's shared repository as the settings screen's injection types it; SharedPrefs is the one
 * implementation. The screen fetches it and keeps no reference.
 */
public interface AppRepository {
}
