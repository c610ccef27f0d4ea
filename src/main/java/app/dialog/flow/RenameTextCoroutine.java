/*
 * Writes a String, handed in as a value, into the binding's inputView edit text. create stores the
 * value in a fresh instance, invoke runs invokeSuspend straight away, and any Exception from the
 * cast or from setText is caught.
 */
package app.dialog.flow;

import androidx.appcompat.widget.AppCompatEditText;

import app.convert.FileUtils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import widget.ResultItemBinding;

public class RenameTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The value given to create; the instance that invoke runs reads it once.
     */
    public Object value;

    public final ResultItemBinding binding;

    public RenameTextCoroutine(Continuation continuation, ResultItemBinding renameInputBinding) {
        super(2, continuation);
        this.binding = renameInputBinding;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        RenameTextCoroutine renameTextCoroutine = (RenameTextCoroutine) create(p, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        renameTextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenameTextCoroutine renameTextCoroutine = new RenameTextCoroutine(continuation, this.binding);
        renameTextCoroutine.value = obj;
        return renameTextCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        try {
            // A non-String value fails this cast and the catch drops it. The text is set without
            // moving the cursor or requesting focus.
            String str = (String) obj2;
            ((AppCompatEditText) this.binding.inputView).setText(str);
        } catch (Exception e) {
            FileUtils2 fileUtils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
