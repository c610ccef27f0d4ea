/*
 * Abstract holder of two raw Provider fields; a subclass assigns them, and readers cast whatever
 * get() returns.
 */
package di;

import javax.inject.Provider;

/**
 * The activity component under the provider names the settings screen's injection reads: the
 * shared repository (SharedPrefs) and the app repository, set by ActivityCImpl from the singleton
 * component's providers.
 */
public abstract class ActivityComponentImpl {
    public Provider sharedPrefsProvider;
    public Provider repositoryProvider;
}
