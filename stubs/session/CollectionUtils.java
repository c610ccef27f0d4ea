package session;

import android.content.Context;

/** Stand-in for the store's update manager factory (Play Core is not served). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static SessionHolder create(Context context) {
        return new SessionHolder(context);
    }
}
