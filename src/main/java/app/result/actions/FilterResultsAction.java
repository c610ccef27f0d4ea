/*
 * Coroutine body that rebuilds the selected-items state from the full selection state, keeping
 * only results whose names match the chosen format. With no format chosen, results whose names end
 * in "pdf" are dropped; otherwise only names ending with the format's extension are kept. Both
 * paths write through a compare-and-set retry loop.
 */
package app.result.actions;

import com.dravodex.imgconverterpro.helper.model.result.ResultList;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import formats.ImageFormat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FilterResultsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ResultViewModel viewModel;

    public FilterResultsAction(ResultViewModel resultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        Collection arrayList;
        Object value2;
        ResultKt.throwOnFailure(obj);
        ResultViewModel resultViewModel = this.viewModel;
        // The format is read once, before either loop, so a format change during retries does not
        // switch branches.
        ImageFormat imageFormat = (ImageFormat) resultViewModel.formatState.getValue();
        if (imageFormat == null) {
            // No format chosen: keep everything except PDF results
            do {
                // The old value serves only as the expected value for compareAndSet; the new list
                // is always built from selectionState, not from it.
                value2 = resultViewModel.selectedItemsState.getValue();
                List<ResultList> list = (List) value2;
                Iterable iterable = (Iterable) resultViewModel.selectionState.getValue();
                // A fresh list is built on each attempt so a retry never carries items from a
                // failed one.
                arrayList = new ArrayList();
                for (Object next : iterable) {
                    // The suffix match is case-sensitive and has no dot: "a.PDF" is kept, while
                    // "scan_pdf" is dropped.
                    if (!StringsKt.endsWith(((ResultList) next).getName(), "pdf", false)) {
                        arrayList.add(next);
                    }
                }
            } while (!resultViewModel.selectedItemsState.compareAndSet(value2, arrayList));
            return Unit.INSTANCE;
        }
        do {
            value = resultViewModel.selectedItemsState.getValue();
            List<ResultList> list2 = (List) value;
            Iterable iterable2 = (Iterable) resultViewModel.selectionState.getValue();
            arrayList = new ArrayList();
            for (Object next2 : iterable2) {
                ResultList resultList = (ResultList) next2;
                String name = resultList.getName();
                // Same case-sensitive suffix test against the extension; with extension "png",
                // "b.png" is kept and "b.PNG" is not.
                if (StringsKt.endsWith(name, imageFormat.extension, false)) {
                    arrayList.add(next2);
                }
            }
        } while (!resultViewModel.selectedItemsState.compareAndSet(value, arrayList));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterResultsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unlike the clear and refresh actions, this returns the body's result directly, which is
        // Unit on both paths.
        return ((FilterResultsAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
