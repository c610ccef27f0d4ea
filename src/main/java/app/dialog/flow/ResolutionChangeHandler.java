/*
 * Each value reaches a new instance through create and is passed on in a single updateFormatUi
 * call, with no suspension. Any exception from the casts or from updateFormatUi is caught. Unit is
 * returned either way, so the caller never learns that a redraw failed.
 */
package app.dialog.flow;

import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.options.FitMode;

/**
 * Coroutine step that takes a pair of FitMode and Resolution and has the dialog redraw its
 * format area.
 */
public final class ResolutionChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultipleResizeDialog dialog;
    public Object value;

    public ResolutionChangeHandler(Continuation continuation, MultipleResizeDialog multipleResizeDialog) {
        super(2, continuation);
        this.dialog = multipleResizeDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives the pair as obj and a continuation as obj2. create copies the pair into
        // a new instance, so each pair is handled by its own instance.
        ResolutionChangeHandler resolutionChangeHandler = (ResolutionChangeHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resolutionChangeHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only dialog is carried over through the constructor; value is set afterwards.
        ResolutionChangeHandler resolutionChangeHandler = new ResolutionChangeHandler(continuation, this.dialog);
        resolutionChangeHandler.value = obj;
        return resolutionChangeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes, because invoke always hands in Unit rather than a failed Result.
        ResultKt.throwOnFailure(obj);
        try {
            // The first element must be a FitMode and the second a Resolution. A swapped or
            // other pair throws ClassCastException.
            Pair pair = (Pair) this.value;
            this.dialog.updateFormatUi((FitMode) pair.getFirst(), (Resolution) pair.getSecond());
            return Unit.INSTANCE;
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            return Unit.INSTANCE;
        }
    }
}
