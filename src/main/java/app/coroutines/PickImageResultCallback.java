/*
 * Builds its CallbackDispatcher once from kind and target; every result is passed through
 * untouched, so the dispatcher's branch for that kind decides how the result is read.
 */
package app.coroutines;

import androidx.activity.result.ActivityResultCallback;

/**
 * The single screen's name for the result callback of its pick-image launcher: CallbackDispatcher
 * with the same kind and target (kind 1, the crop result).
 */
public final class PickImageResultCallback implements ActivityResultCallback {
    public final CallbackDispatcher callback;

    public PickImageResultCallback(int kind, Object target) {
        this.callback = new CallbackDispatcher(kind, target);
    }

    @Override
    public final void onActivityResult(Object result) {
        this.callback.onActivityResult(result);
    }
}
