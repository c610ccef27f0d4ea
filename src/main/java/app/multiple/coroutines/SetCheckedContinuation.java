/*
 * Reflects each emitted ActionState in the options panel's radio buttons: Selected checks
 * primaryRadio, Idle checks optionEightRadio, and any other state returns without touching the
 * panel. create stores the state in L$0 of a new instance, and invokeSuspend finishes in one step
 * and swallows any exception.
 */
package app.multiple.coroutines;

import android.widget.CompoundButton;

import ui.binding.OptionsPanelBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import model.ActionState;

import model.ActionStateIdle;

import model.ActionStateSelected;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetCheckedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OptionsPanelBinding $binding;
    public Object L$0;

    public SetCheckedContinuation(Continuation continuation, OptionsPanelBinding optionsPanelBinding) {
        super(2, continuation);
        this.$binding = optionsPanelBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetCheckedContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetCheckedContinuation setCheckedContinuation = new SetCheckedContinuation(continuation, this.$binding);
        setCheckedContinuation.L$0 = obj;
        return setCheckedContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CompoundButton radioButton;
        ResultKt.throwOnFailure(obj);
        // The cast comes before the try, so a value that is not an ActionState throws
        // ClassCastException to the caller.
        ActionState actionState = (ActionState) this.L$0;
        try {
            if (actionState instanceof ActionStateSelected) {
                radioButton = this.$binding.primaryRadio;
            } else if (!(actionState instanceof ActionStateIdle)) {
                return Unit.INSTANCE;
            } else {
                radioButton = this.$binding.optionEightRadio;
            }
            // Only one button is set to checked here; nothing is explicitly unchecked.
            radioButton.setChecked(true);
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }
}
