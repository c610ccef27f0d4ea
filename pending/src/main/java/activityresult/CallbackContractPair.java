/*
 * Pairs a result contract with the callback that receives its parsed output, stored per key in the
 * registry's callbacks.
 */
package activityresult;

import contract.ResultContract;

public final class CallbackContractPair {

    public final ActivityResultCallback callback;

    public final ResultContract contract;

    public CallbackContractPair(ResultContract contract, ActivityResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }
}
