/*
 * Launches a registered contract through its ResultRegistry under a fixed key. launch looks up the
 * key's request code, records the key as launched, then hands the request code, contract and input
 * to the registry's dispatch. unregister drops the key through the registry. Every value of kind
 * runs the same steps.
 */
package activityresult;

import contract.ResultContract;

import registry.ResultRegistry;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    public final int kind;
    public final ResultRegistry registry;

    public final String key;

    public final ResultContract contract;

    public ActivityResultLauncherImpl(ResultRegistry registry, String key, ResultContract contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object value) {
        switch (this.kind) {
            case 0: {
                ResultRegistry registry = this.registry;
                Integer requestCode = (Integer) registry.requestCodes.get(key);
                ResultContract contract = this.contract;
                String launchKey = key;
                // A key with no request code in the registry is rejected here, before launchedKeys
                // is touched and before anything is dispatched.
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + value + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is marked as launched before dispatch. If dispatch throws, the catch
                // removes the key again and rethrows, so a failed launch leaves nothing behind in
                // launchedKeys.
                registry.launchedKeys.add(launchKey);
                try {
                    registry.dispatch(requestCode, contract, value);
                    return;
                } catch (Exception e) {
                    registry.launchedKeys.remove(launchKey);
                    throw e;
                }
            }
            default: {
                ResultRegistry registry = this.registry;
                Integer requestCode = (Integer) registry.requestCodes.get(key);
                ResultContract contract = this.contract;
                String launchKey = key;
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + value + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                registry.launchedKeys.add(launchKey);
                try {
                    registry.dispatch(requestCode, contract, value);
                    return;
                } catch (Exception e) {
                    registry.launchedKeys.remove(launchKey);
                    throw e;
                }
            }
        }
    }

    /**
     * Removes this launcher's key through the registry, which holds all the per-key state this
     * class reads.
     */
    public void unregister() {
        registry.unregister(key);
    }
}
