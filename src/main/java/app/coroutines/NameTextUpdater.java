/*
 * Writes each emitted string into the panel's subtitle text. create binds the value to a new
 * instance, and invoke runs invokeSuspend straight away with Unit and returns Unit without
 * suspending.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.binding.DetailPanelBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.convert.FileUtils2;

public final class NameTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailPanelBinding binding;
    /**
     * The string passed to create, read back in invokeSuspend.
     */
    public Object value;

    public NameTextUpdater(Continuation continuation, DetailPanelBinding detailBinding) {
        super(2, continuation);
        this.binding = detailBinding;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        Object obj3 = create(str, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((NameTextUpdater) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object str, Continuation continuation) {
        NameTextUpdater nameTextUpdater = new NameTextUpdater(continuation, this.binding);
        nameTextUpdater.value = str;
        return nameTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes for the Unit supplied by invoke.
        ResultKt.throwOnFailure(obj);
        try {
            // A value that is not a String throws on the cast, and the catch leaves the subtitle
            // unchanged.
            String str = (String) value;
            this.binding.subtitleText.setText(str);
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
