/*
 * Holds the saved state of DocumentFileManager.replaceOutputFiles while it is suspended, so the
 * lists, lock, path and result stay in fields between resumptions. invokeSuspend stores the
 * resumed value, sets the top bit of state to mark a resumption in the Kotlin coroutine style, and
 * calls replaceOutputFiles again with this object in place of real arguments.
 */
package app.convert2;

import common.ItemHolder;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public ArrayList items;
    public ArrayList folders;
    public DocumentFileManager owner;
    public ItemHolder lock;
    public Object result;
    public final DocumentFileManager owner2;
    public String path;
    public int state;

    public CollectContinuation(DocumentFileManager documentFileManager, Continuation continuation) {
        super(continuation);
        this.owner2 = documentFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.replaceOutputFiles(null, null, null, null, this);
    }
}
