/*
 * Suspend lambda that shows an emitted number in the options panel, as a percent label in
 * titleText and as the position of volumeSeekBar.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

public final class ProgressTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final OptionsPanelBinding binding;

    public ProgressTextLambda(final Continuation continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        ((ProgressTextLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        ProgressTextLambda lambda = new ProgressTextLambda(completion, this.binding);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        OptionsPanelBinding bindings = this.binding;
        ResultKt.throwOnFailure(result);

        Object value = this.value;

        try {
            // intValue drops any fraction, e.g. 42.7 becomes 42; a null or non-Number value throws
            // into the catch.
            int progress = ((Number) value).intValue();
            // There is a space before the sign, so 42 shows as "42 %".
            String scaled = progress + " %";

            bindings.titleText.setText(scaled);
            // ProgressBar keeps its progress within its own min and max, so a value outside them
            // shows at the nearest end while the label keeps the raw number.
            bindings.volumeSeekBar.setProgress(progress);

        } catch (Exception E) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
