/*
 * Coroutine step that copies each Boolean it receives onto the rememberCheckBox of a
 * SettingsFormBinding. invoke makes a fresh instance through create to hold the value.
 * invokeSuspend then unboxes the value and sets the checkbox, with no suspension.
 */
package app.dialog.flow;

import ui.binding.SettingsFormBinding;

import app.convert.FileUtils2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckboxUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFormBinding binding;
    public Object value;

    public CheckboxUpdater(Continuation continuation, SettingsFormBinding settingsFormBinding) {
        super(2, continuation);
        this.binding = settingsFormBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean arrives as obj and is stored by create. invokeSuspend itself is given only
        // Unit, so its result check never throws here.
        CheckboxUpdater checkboxUpdater = (CheckboxUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkboxUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckboxUpdater checkboxUpdater = new CheckboxUpdater(continuation, this.binding);
        checkboxUpdater.value = obj;
        return checkboxUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // A null or non-Boolean value throws here, and the catch below leaves the checkbox
            // unchanged.
            boolean booleanValue = ((Boolean) this.value).booleanValue();
            this.binding.rememberCheckBox.setChecked(booleanValue);
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
