package tasks;

/** Stand-in for the store's update check: a listener and where it runs. */
public final class SubscribeCallback {
    public final Scheduler scheduler;
    public final SuccessListener listener;

    public SubscribeCallback(Scheduler scheduler, SuccessListener listener) {
        this.scheduler = scheduler;
        this.listener = listener;
    }
}
