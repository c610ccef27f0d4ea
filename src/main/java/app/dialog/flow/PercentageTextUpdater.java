/*
 * Coroutine step that writes each number it receives as decimal text into the edit text of a
 * PercentageBinding. create stores the number on a fresh instance, and invokeSuspend converts and
 * sets it without suspending. Any failure, such as a null or non-Number value, is caught and
 * leaves the text unchanged.
 */
package app.dialog.flow;

import androidx.appcompat.widget.AppCompatEditText;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import databinding.PercentageBinding;

public final class PercentageTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PercentageBinding binding;
    public Object value;

    public PercentageTextUpdater(Continuation continuation, PercentageBinding percentageBinding) {
        super(2, continuation);
        this.binding = percentageBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PercentageTextUpdater percentageTextUpdater = (PercentageTextUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        percentageTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PercentageTextUpdater percentageTextUpdater = new PercentageTextUpdater(continuation, this.binding);
        percentageTextUpdater.value = obj;
        return percentageTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // intValue truncates fractions, so a Double of 42.7 is shown as "42". A Long beyond
            // the int range wraps around.
            int intValue = ((Number) this.value).intValue();
            ((AppCompatEditText) this.binding.editText).setText(String.valueOf(intValue));
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
