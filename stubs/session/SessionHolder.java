package session;

import android.content.Context;

import tasks.SubscriptionHolder;

/**
 * Stand-in for the store's update manager (Play Core is not served): its update check answers
 * that no update is available (false).
 */
public final class SessionHolder {
    public final Context context;

    public SessionHolder(Context context) {
        this.context = context;
    }

    public SubscriptionHolder getSubscription() {
        return new SubscriptionHolder(Boolean.FALSE);
    }
}
