/*
 * Reacts to each emitted file list on the done screen. It writes the base util's formatted count
 * of the list into the binding's summary text, then passes the list to
 * MultipleDoneFragment.updateFiles. create carries the binding and fragment into a new instance
 * holding the value in L$0, and invoke runs that instance once.
 */
package app.multiple.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;

import java.util.List;

import app.convert.FileUtils2;
import ui.binding.RateBinding;

public final class DoneListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RateBinding $binding;
    public final MultipleDoneFragment this$0;

    public DoneListUpdater(Continuation continuation, RateBinding rateBinding, MultipleDoneFragment multipleDoneFragment) {
        super(2, continuation);
        this.$binding = rateBinding;
        this.this$0 = multipleDoneFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DoneListUpdater doneListUpdater = (DoneListUpdater) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit serves as both the resume value and the return value, whatever the body does.
        doneListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DoneListUpdater doneListUpdater = new DoneListUpdater(continuation, this.$binding, this.this$0);
        doneListUpdater.L$0 = obj;
        return doneListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MultipleDoneFragment multipleDoneFragment = this.this$0;
        ResultKt.throwOnFailure(obj);
        Object value = this.L$0;
        try {
            List list = (List) value;
            // The text is set first. If the List cast or the formatting throws, updateFiles is
            // skipped for that list and the exception is swallowed.
            this.$binding.summaryText.setText(multipleDoneFragment.getBaseUtil().formatSelectionCount(list));
            MultipleDoneFragment.updateFiles(multipleDoneFragment, list);
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
