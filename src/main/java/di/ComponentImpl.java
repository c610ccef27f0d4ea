package di;

/**
 * The fragment component as the results screen's folder chooser reads it: the singleton component
 * it hangs under (set by ViewWithFragmentCImpl).
 */
public abstract class ComponentImpl {
    public SingletonComponentImpl singletonImpl;
}
