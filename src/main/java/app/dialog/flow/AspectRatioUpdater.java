/*
 * Coroutine step that receives a TaskFile and stores two ratios of its resolution on the
 * MultipleResizeDialog: width over height in scaleFactor, and height over width in scaleLimit.
 * Each value handed to invoke gets a fresh instance from create, which carries the value in the
 * value field. invokeSuspend then runs to the end without suspending. A value that is not a
 * TaskFile makes the cast throw, the outer catch absorbs it, and neither dialog field changes.
 */
package app.dialog.flow;

import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultipleResizeDialog dialog;
    public Object value;

    public AspectRatioUpdater(Continuation continuation, MultipleResizeDialog multipleResizeDialog) {
        super(2, continuation);
        this.dialog = multipleResizeDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance holding obj, so separate values never share the value
        // field. The result of invokeSuspend is ignored and Unit is always returned.
        AspectRatioUpdater aspectRatioUpdater = (AspectRatioUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        aspectRatioUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AspectRatioUpdater aspectRatioUpdater = new AspectRatioUpdater(continuation, this.dialog);
        aspectRatioUpdater.value = obj;
        return aspectRatioUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MultipleResizeDialog multipleResizeDialog = this.dialog;
        // Throws only when obj is a kotlin Result failure. invoke always passes Unit, so this
        // check passes on that path.
        ResultKt.throwOnFailure(obj);
        try {
            TaskFile taskFile = (TaskFile) this.value;
            Resolution resolution = taskFile.getResolution();
            Intrinsics.checkNotNullParameter(resolution, "<this>");
            // Both ratios start at 0.0, and that is what the dialog receives for a ratio whose
            // computation throws.
            double d = 0.0;
            double d1 = 0.0;
            // width / height ratio of the selected file
            try {
                // Double division: a 1920x1080 resolution gives about 1.778. A zero height does
                // not throw here; it yields Infinity, or NaN when both sides are zero.
                d1 = (double) resolution.getWidth() / resolution.getHeight();
            } catch (Exception e) {
            }
            multipleResizeDialog.scaleFactor = d1;
            // height / width ratio of the selected file
            try {
                double d2 = resolution.getWidth();
                // For 1920x1080 this gives 0.5625. Converting the width to double first makes this
                // floating-point division.
                d = resolution.getHeight() / d2;
            } catch (Exception e) {
            }
            multipleResizeDialog.scaleLimit = d;
            return Unit.INSTANCE;
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            return Unit.INSTANCE;
        }
    }
}
