/*
 * Suspension frame for the static SavedStorageRepository.addEntry, with slots for a repository and
 * a SavedStorageList entry besides result and label. invokeSuspend stores the resumed result, sets
 * the label's sign bit and re-enters addEntry with the repository, a null entry and this frame.
 */
package storage;

import com.dravodex.imgconverterpro.helper.model.SavedStorageList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageListContinuation extends ContinuationImpl {

    public SavedStorageRepository savedRepository;
    public SavedStorageList savedEntry;
    public Object result;
    public int label;
    public final SavedStorageRepository repository;

    public StorageListContinuation(SavedStorageRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SavedStorageRepository.addEntry(this.repository, (SavedStorageList)null, this);
    }
}
