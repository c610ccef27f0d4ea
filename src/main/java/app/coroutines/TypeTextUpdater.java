/*
 * Shows the extension of each emitted ImageFormat in the status holder's type label. create
 * captures the value in a fresh instance, and invoke runs it at once.
 */
package app.coroutines;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.binding.DetailPanelBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.convert.FileUtils2;
import formats.ImageFormat;

public final class TypeTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailPanelBinding binding;
    /**
     * The ImageFormat given to create.
     */
    public Object value;

    public TypeTextUpdater(Continuation continuation, DetailPanelBinding detailBinding) {
        super(2, continuation);
        this.binding = detailBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the update synchronously, then returns Unit.
        Object obj3 = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((TypeTextUpdater) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object imageFormat, Continuation continuation) {
        TypeTextUpdater typeTextUpdater = new TypeTextUpdater(continuation, this.binding);
        typeTextUpdater.value = imageFormat;
        return typeTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit from invoke passes this check.
        ResultKt.throwOnFailure(obj);
        try {
            // A null format or a wrong type makes this line or the next throw; the catch absorbs
            // it and the label stays as it was.
            ImageFormat imageFormat = (ImageFormat) value;
            ((AppCompatTextView) this.binding.statusHolder.typeText).setText(imageFormat.extension);
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
