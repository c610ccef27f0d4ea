/*
 * Suspend lambda that receives each collected value, treats it as a Boolean and sets
 * secondCheckBox of the options panel to match. Its create method builds a new instance with the
 * same panel binding that carries the value.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

public final class CheckedStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final OptionsPanelBinding binding;

    public CheckedStateLambda(final Continuation continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        ((CheckedStateLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        CheckedStateLambda lambda = new CheckedStateLambda(completion, this.binding);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Object value = this.value;

        try {
            // A null or non-Boolean value throws here, and the checkbox keeps its old state.
            boolean check = (Boolean) value;
            this.binding.secondCheckBox.setChecked(check);
        } catch (Exception E) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
