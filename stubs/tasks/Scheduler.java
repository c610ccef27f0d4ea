package tasks;

import java.util.concurrent.Executor;

/** Stand-in for the store's update check: where a task's listener runs. */
public interface Scheduler extends Executor {
}
