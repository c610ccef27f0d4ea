/*
 * Coroutine body that copies a non-empty list into the fragment's sharedState flow. create stores
 * the emitted list in selection, and invokeSuspend replaces the flow's value with that list.
 */
package app.picker;

import app.convert.FileUtils2;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerFragment fragment;
    public Object selection;

    public UpdateSelectionCoroutine(PickerFragment pickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = pickerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSelectionCoroutine updateSelectionCoroutine = new UpdateSelectionCoroutine(this.fragment, continuation);
        updateSelectionCoroutine.selection = obj;
        return updateSelectionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSelectionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List currentList;
        ResultKt.throwOnFailure(obj);
        try {
            List allItems = (List) this.selection;
            // An empty list is ignored, so the previous selection stays in the flow.
            if (!allItems.isEmpty()) {
                MutableStateFlow sharedState = this.fragment.sharedState;
                // compareAndSet succeeds only if the value still equals the one just read. On a
                // concurrent change the loop reads again and retries, so it always ends with
                // allItems stored.
                do {
                    currentList = (List) sharedState.getValue();
                } while (!sharedState.compareAndSet(currentList, allItems));
            }
        } catch (Exception e6) {
            final FileUtils2 fileUtils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
