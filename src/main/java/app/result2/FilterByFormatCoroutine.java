package app.result2;

import com.dravodex.imgconverterpro.helper.model.result.ScopedList;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;

import D2.NumberTextUtils;
import F2.CoroutineScope;
import I2.MutableState;
import V1.CoroutineUtils;
import f1.ImageFormat;
import l2.Unit;
import coroutines.context.Continuation;
import p2.SuspendLambda;
import v2.Function2;

import java.util.ArrayList;

/**
 * Coroutine body that rebuilds the shown list (loadingFlow) from all results (messageFlow),
 * keeping only names with the chosen extension.
 */
public final class FilterByFormatCoroutine extends SuspendLambda implements Function2 {
    public final ResultViewModelR viewModel;

    public FilterByFormatCoroutine(ResultViewModelR resultViewModelR, Continuation continuation) {
        super(2, continuation);
        viewModel = resultViewModelR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterByFormatCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterByFormatCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ResultViewModelR resultViewModelR = viewModel;
        ImageFormat format = (ImageFormat) resultViewModelR.selectedFlow.getValue();
        MutableState source = resultViewModelR.messageFlow;
        MutableState target = resultViewModelR.loadingFlow;
        // A null format is the "no chosen format" case and uses its own rule, because there is no
        // extension to match.
        if (format == null) {
            // Without a chosen format every result except the PDF ones is shown
            Object current;
            ArrayList arrayList;
            do {
                current = target.getValue();
                // The list is rebuilt inside the loop so that each retry filters the current
                // source, not a stale copy.
                arrayList = new ArrayList<>();
                for (Object next : (Iterable) source.getValue()) {
                    // The match ignores case, so "FILE.PDF" is excluded just like "file.pdf".
                    if (!NumberTextUtils.endsWith(((ScopedList) next).getName(), "pdf", false)) {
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
                // This is a suffix match on the bare extension with no dot, so a name such as
                // "xjpg" also matches "jpg".
                if (NumberTextUtils.endsWith(((ScopedList) next2).getName(), format.extension, false)) {
                    arrayList2.add(next2);
                }
            }
        } while (!target.compareAndSet(current, arrayList2));
        return Unit.INSTANCE;
    }
}
