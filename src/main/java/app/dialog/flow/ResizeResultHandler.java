/*
 * Coroutine step that passes each ResizeMode it receives to the dialog's static applyResizeMode.
 * As in the sibling steps, invoke creates a fresh instance per value through create and runs
 * invokeSuspend to completion. It always returns Unit.
 */
package app.dialog.flow;

import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.ResizeMode;

public final class ResizeResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultipleResizeDialog dialog;
    public Object value;

    public ResizeResultHandler(Continuation continuation, MultipleResizeDialog multipleResizeDialog) {
        super(2, continuation);
        this.dialog = multipleResizeDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ResizeMode arrives as obj. invokeSuspend only ever sees Unit, so throwOnFailure
        // never throws on this path.
        ResizeResultHandler resizeResultHandler = (ResizeResultHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resizeResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResizeResultHandler resizeResultHandler = new ResizeResultHandler(continuation, this.dialog);
        resizeResultHandler.value = obj;
        return resizeResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // A value that is not a ResizeMode throws ClassCastException here, and the catch
            // returns Unit without touching the dialog. Exceptions raised inside applyResizeMode
            // are absorbed the same way.
            ResizeMode resizeMode = (ResizeMode) this.value;
            MultipleResizeDialog.applyResizeMode(this.dialog, resizeMode);
            return Unit.INSTANCE;
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            return Unit.INSTANCE;
        }
    }
}
