/*
 * Shows each emitted number as a percentage in the options panel's title text; for example, 42
 * becomes "42 %". create stores the emitted value in L$0 on a new instance sharing the binding,
 * and invoke runs it once with Unit.
 */
package app.multiple.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.binding.OptionsPanelBinding;

import app.convert.FileUtils2;

public final class PercentTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final OptionsPanelBinding $this_apply;

    public PercentTextUpdater(Continuation continuation, OptionsPanelBinding optionsPanelBinding) {
        super(2, continuation);
        this.$this_apply = optionsPanelBinding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PercentTextUpdater percentTextUpdater = (PercentTextUpdater) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        percentTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PercentTextUpdater percentTextUpdater = new PercentTextUpdater(continuation, this.$this_apply);
        percentTextUpdater.L$0 = obj;
        return percentTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = this.L$0;
        try {
            // intValue drops any fraction toward zero, so 42.7 shows as "42 %". A null or
            // non-Number value throws, is caught, and leaves the title unchanged.
            String text = ((Number) value).intValue() + " %";
            this.$this_apply.titleText.setText(text);
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
