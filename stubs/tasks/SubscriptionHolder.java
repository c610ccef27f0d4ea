package tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the store's update check: a finished task whose listeners get its result on dispatch. */
public final class SubscriptionHolder {
    public final Object result;
    public final Callbacks callbacks = new Callbacks();

    public SubscriptionHolder(Object result) {
        this.result = result;
    }

    public void dispatch() {
        for (SubscribeCallback callback : callbacks.list) {
            callback.scheduler.execute(() -> callback.listener.onSuccess(result));
        }
        callbacks.list.clear();
    }

    public static final class Callbacks {
        final List<SubscribeCallback> list = new ArrayList<>();

        /**
         * Play Core runs listeners added to a finished task promptly; here they wait for
         * dispatch().
         */
        public void register(SubscribeCallback callback) {
            list.add(callback);
        }
    }
}
