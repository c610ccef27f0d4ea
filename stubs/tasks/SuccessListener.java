package tasks;

/**
 * Stand-in for the store's update check (Play Core's in-app update and its task API are not
 * served): what a task calls with its result.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
