/*
 * Adds an item to, or removes it from, the selection held in dialogFlow. The selected flag fixed
 * at construction decides which, and a compare-and-set loop applies the change to the latest list
 * so concurrent toggles are not lost.
 */
package app.result2;

import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ToggleItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModelR viewModel;
    public final boolean selected;
    public final ScopedList item;

    /**
     * Parameters come in the order item, view model, continuation, flag; create passes them back
     * in the same order.
     */
    public ToggleItemCoroutine(ScopedList scopedList, ResultViewModelR resultViewModelR, Continuation continuation, boolean z) {
        super(2, continuation);
        viewModel = resultViewModelR;
        selected = z;
        item = scopedList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleItemCoroutine(item, viewModel, continuation, selected);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultViewModelR resultViewModelR = viewModel;
        MutableStateFlow mutableState = resultViewModelR.dialogFlow;
        Object value;
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, selected ? CollectionsKt.plus((List) value, item) : CollectionsKt.minus((List) value, item)));
        return Unit.INSTANCE;
    }
}
