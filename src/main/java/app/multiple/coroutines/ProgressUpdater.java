/*
 * Applies each emitted integer to the options panel. Text derived from the value goes to
 * valueText, and the same integer becomes the brightness seek bar's progress. create stores the
 * emitted value in L$0 on a new instance sharing the binding, and invoke runs it once with Unit.
 */
package app.multiple.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.binding.OptionsPanelBinding;

import app.convert.FileUtils2;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final OptionsPanelBinding $this_apply;

    public ProgressUpdater(Continuation continuation, OptionsPanelBinding optionsPanelBinding) {
        super(2, continuation);
        this.$this_apply = optionsPanelBinding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProgressUpdater progressUpdater = (ProgressUpdater) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        progressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(continuation, this.$this_apply);
        progressUpdater.L$0 = obj;
        return progressUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OptionsPanelBinding optionsPanelBinding = this.$this_apply;
        ResultKt.throwOnFailure(obj);
        Object value = this.L$0;
        try {
            // intValue drops any fraction, so one truncated integer feeds both the text and the
            // seek bar.
            int intValue = ((Number) value).intValue();
            String text = com.bumptech.glide.d_2.r(intValue);
            // The text is set before the progress, so an exception from setText leaves the bar
            // unchanged.
            optionsPanelBinding.valueText.setText(text);
            // setProgress clamps the value to the bar's own range, so an out-of-range value sets
            // the bar to its nearest end.
            optionsPanelBinding.brightnessSeekBar.setProgress(intValue);
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
