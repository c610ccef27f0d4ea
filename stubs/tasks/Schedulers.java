package tasks;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the store's update check: the main thread, where listeners run by default. */
public final class Schedulers {
    public static final Scheduler DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);

    private Schedulers() {
    }
}
