/*
 * Every result is handed on unchanged to a CallbackDispatcher built once in the constructor, and
 * nothing else happens. Its behaviour for any kind is therefore the dispatcher's.
 */
package singledone;

import androidx.activity.result.ActivityResultCallback;

import app.coroutines.CallbackDispatcher;

/**
 * The done screen's name for the folder picker's result callback: CallbackDispatcher with the same kind and target.
 */
public final class PickerResultCallback implements ActivityResultCallback {
    public final CallbackDispatcher callback;

    public PickerResultCallback(int kind, Object target) {
        this.callback = new CallbackDispatcher(kind, target);
    }

    @Override
    public final void onActivityResult(Object result) {
        this.callback.onActivityResult(result);
    }
}
