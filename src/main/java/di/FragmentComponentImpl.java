package di;

import app.viewer.internal.ActivityCImpl;

/**
 * The fragment component as the fragments' own injection code reads it: the activity component
 * and the singleton component it hangs under (set by ViewWithFragmentCImpl).
 */
public abstract class FragmentComponentImpl extends ResolveSourceContinuation {
    // activityComponent and singletonComponent are declared in app.di.FragmentComponentImpl.
    /** Makes the fragment's ShareActions (the activity component's create()). */
    public ActivityCImpl baseFactory;
    /** The activity and singleton components under the results screen's names. */
    public ActivityCImpl activityImpl;
    /** The batch screen's ShareActions, a new one bound to the host activity on each get(). */
    public javax.inject.Provider<app.share.ShareActions> dependencyProvider;
    // singletonImpl is declared in di.ComponentImpl.
}
