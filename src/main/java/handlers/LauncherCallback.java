/*
 * Result-callback adapter: the constructor builds one CallbackDispatcher from kind and target, and
 * every activity result, whatever its type, is forwarded to it untouched.
 */
package handlers;

import androidx.activity.result.ActivityResultCallback;

import app.coroutines.CallbackDispatcher;

/**
 * The export-folder dialog's name for the folder picker's result callback: CallbackDispatcher with the same kind and target.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final CallbackDispatcher callback;

    public LauncherCallback(int kind, Object target) {
        this.callback = new CallbackDispatcher(kind, target);
    }

    @Override
    public final void onActivityResult(Object result) {
        this.callback.onActivityResult(result);
    }
}
