/*
 * Suspend lambda that shows an emitted number in the options panel, as text produced by
 * com.bumptech.glide.d_2.r in valueText and as the position of brightnessSeekBar.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

public final class SizeTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final OptionsPanelBinding binding;

    public SizeTextLambda(final Continuation continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        ((SizeTextLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // Runs a new copy that holds the value; the result of invokeSuspend is dropped.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        SizeTextLambda lambda = new SizeTextLambda(completion, this.binding);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        OptionsPanelBinding bindings = this.binding;
        ResultKt.throwOnFailure(result);

        Object value = this.value;

        try {
            // intValue drops any fraction, so 12.9 becomes 12; a null or non-Number value throws
            // into the catch, and neither view changes.
            int progress = ((Number) value).intValue();
            String scaled = com.bumptech.glide.d_2.r(progress);

            // The label is set before the seek bar, so a failure in setProgress still leaves the
            // new text.
            bindings.valueText.setText(scaled);
            bindings.brightnessSeekBar.setProgress(progress);

        } catch (Exception E) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
