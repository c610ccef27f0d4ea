/*
 * Ties a registry key's callback to a lifecycle owner's events. ON_START puts the callback and
 * contract into the registry's callbacks, then delivers any result already waiting under the key.
 * ON_STOP removes only the callback, and ON_DESTROY unregisters the whole key.
 */
package activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ResultContract;

import registry.ResultRegistry;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;

    public final String key;

    public final ActivityResultCallback callback;

    public final ResultContract contract;

    public ActivityResultLifecycleObserver(ResultRegistry registry, String key, ActivityResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            // The callback is stored first; both pending stores below are then drained for this
            // key.
            registry.callbacks.put(key, new CallbackContractPair(contract, callback));

            // An already parsed result is removed before the callback runs, so it is delivered
            // once. The raw ActivityResult below is turned into a value by this contract's
            // parseResult before delivery. If both exist, the parsed one is delivered first.
            if (registry.parsedPendingResults.containsKey(key)) {
                Object parsedResult = registry.parsedPendingResults.get(key);
                registry.parsedPendingResults.remove(key);
                callback.onActivityResult(parsedResult);
            }
            Bundle pendingResults = registry.pendingResults;
            ActivityResult activityResult = (ActivityResult) pendingResults.getParcelable(key);
            if (activityResult != null) {
                pendingResults.remove(key);
                callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
