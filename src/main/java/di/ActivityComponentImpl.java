package di;

import javax.inject.Provider;

/**
 * The activity component under the provider names the settings screen's injection reads: both
 * are the singleton component's shared repository (SharedPrefs), set by ActivityCImpl.
 */
public abstract class ActivityComponentImpl {
    public Provider sharedPrefsProvider;
    public Provider repositoryProvider;
}
