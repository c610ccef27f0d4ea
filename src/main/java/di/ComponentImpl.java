/*
 * Abstract holder of three public fields that a fragment component subclass fills, so screens
 * reach the parent components by plain field reads.
 */
package di;

/**
 * The fragment component as the results screen's folder chooser reads it: the singleton component
 * it hangs under (set by ViewWithFragmentCImpl).
 */
public abstract class ComponentImpl {
    public SingletonComponentImpl singletonImpl;
    /** The batch done screen's names: the activity component (its create() makes ShareActions) and the singleton providers. */
    public app.viewer.internal.ActivityCImpl baseUtilFactory;
    public ActivityModuleImpl activityModule;
}
