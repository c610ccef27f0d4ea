/*
 * Suspension frame for SavedStorageRepository.saveEntries that keeps the repository, the last
 * resumed result and a label. invokeSuspend stores the result, sets the label's sign bit and calls
 * saveEntries again with null and this frame.
 */
package storage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SavedStorageRepository repository;

    public RepositoryContinuation(SavedStorageRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveEntries(null, this);
    }
}
