/*
 * Adds no behaviour: the constructor passes the continuation and the binding unchanged to
 * RenameTextCoroutine, which does all the work.
 */
package app.dialog.flow;

import kotlin.coroutines.Continuation;
import widget.ResultItemBinding;

/**
 * RenameTextCoroutine under the name the rename dialog's export collector hands each emitted name
 * to: it writes the name into the rename field.
 */
public final class ResultItemFillCoroutine extends RenameTextCoroutine {
    public ResultItemFillCoroutine(Continuation continuation, ResultItemBinding binding) {
        super(continuation, binding);
    }
}
