/*
 * Rebuilds the filtered result list for the chosen format. It reads the selected ImageFormat from
 * selectedFlow and the full list from messageFlow, and keeps the entries whose names match. It
 * then publishes a fresh list to loadingFlow through a compare-and-set retry loop, so a concurrent
 * write to loadingFlow makes it rebuild rather than be overwritten.
 */
package app.result2;

import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import formats.ImageFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class FilterByFormatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModelR viewModel;

    public FilterByFormatCoroutine(ResultViewModelR resultViewModelR, Continuation continuation) {
        super(2, continuation);
        viewModel = resultViewModelR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the same view model and runs it at once; the
        // scope argument is only cast and never used.
        return ((FilterByFormatCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterByFormatCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with holds a failure.
        ResultKt.throwOnFailure(obj);
        ResultViewModelR resultViewModelR = viewModel;
        ImageFormat format = (ImageFormat) resultViewModelR.selectedFlow.getValue();
        MutableStateFlow source = resultViewModelR.messageFlow;
        MutableStateFlow target = resultViewModelR.loadingFlow;
        if (format == null) {
            // Without a chosen format every result except the PDF ones is shown
            Object current;
            ArrayList arrayList;
            // The list is rebuilt on every attempt, so a retry also picks up any change made to
            // messageFlow in the meantime.
            do {
                current = target.getValue();
                arrayList = new ArrayList<>();
                for (Object next : (Iterable) source.getValue()) {
                    // Case-insensitive suffix test: "scan.PDF" and "scanpdf" are both dropped,
                    // while "photo.png" is kept.
                    if (!StringsKt.endsWith(((ScopedList) next).getName(), "pdf", true)) {
                        arrayList.add(next);
                    }
                }
            } while (!target.compareAndSet(current, arrayList));
            return Unit.INSTANCE;
        }
        Object current;
        ArrayList arrayList2;
        do {
            current = target.getValue();
            arrayList2 = new ArrayList<>();
            for (Object next2 : (Iterable) source.getValue()) {
                // Case-sensitive suffix test with no dot required: if extension were "png", both
                // "a.png" and "apng" would pass, but "a.PNG" would not.
                if (StringsKt.endsWith(((ScopedList) next2).getName(), format.extension, false)) {
                    arrayList2.add(next2);
                }
            }
        } while (!target.compareAndSet(current, arrayList2));
        return Unit.INSTANCE;
    }
}
