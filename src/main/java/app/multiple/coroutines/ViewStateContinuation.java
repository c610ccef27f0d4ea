/*
 * Drives the options panel's visibility from each emitted ConversionState. Idle hides both size
 * rows and the scroll container and unchecks checkBox. An ActionWrapper checks checkBox, shows the
 * scroll container and lets its wrapped action choose the row: ActionTypeBatch checks
 * optionNineRadio and shows buttonRow, while ActionTypeMain checks secondaryRadio and shows
 * rowContainer, and each hides the other row. Any other state changes nothing. create stores the
 * state in L$0 of a fresh instance, and invokeSuspend completes without suspending.
 */
package app.multiple.coroutines;

import android.view.View;

import ui.binding.OptionsPanelBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import model.ActionTypeBatch;

import model.ActionTypeMain;

import model.ActionWrapper;

import model.ConversionState;

import model.ConversionStateIdle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OptionsPanelBinding $binding;
    public Object L$0;

    public ViewStateContinuation(Continuation continuation, OptionsPanelBinding optionsPanelBinding) {
        super(2, continuation);
        this.$binding = optionsPanelBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewStateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewStateContinuation viewStateContinuation = new ViewStateContinuation(continuation, this.$binding);
        viewStateContinuation.L$0 = obj;
        return viewStateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast sits before the try, so a value of another type throws to the collector instead
        // of being swallowed.
        ConversionState state = (ConversionState) this.L$0;
        try {
            if (state instanceof ConversionStateIdle) {
                View view = this.$binding.buttonRow;
                Intrinsics.checkNotNullExpressionValue(view, "percentageLevelLayout");
                // 8 is View.GONE and 0 is View.VISIBLE; a GONE row also gives up its layout space.
                view.setVisibility(8);
                View view2 = this.$binding.rowContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "fileSizeLayout");
                view2.setVisibility(8);
                View view3 = this.$binding.scrollContainer;
                Intrinsics.checkNotNullExpressionValue(view3, "tempScrollview");
                view3.setVisibility(8);
                // Idle leaves the radio buttons as they were; only checkBox is reset.
                this.$binding.checkBox.setChecked(false);
            } else if (state instanceof ActionWrapper) {
                this.$binding.checkBox.setChecked(true);
                View view4 = this.$binding.scrollContainer;
                Intrinsics.checkNotNullExpressionValue(view4, "tempScrollview");
                view4.setVisibility(0);
                // The wrapped type picks which size panel is shown
                model.ActionType type = ((ActionWrapper) state).action;
                // With a wrapped action that is neither type, checkBox and the scroll container
                // are updated but both rows keep their previous visibility.
                if (type instanceof ActionTypeBatch) {
                    this.$binding.optionNineRadio.setChecked(true);
                    View view5 = this.$binding.rowContainer;
                    Intrinsics.checkNotNullExpressionValue(view5, "percentageLevelLayout");
                    view5.setVisibility(8);
                    View view6 = this.$binding.buttonRow;
                    Intrinsics.checkNotNullExpressionValue(view6, "fileSizeLayout");
                    view6.setVisibility(0);
                } else if (type instanceof ActionTypeMain) {
                    this.$binding.secondaryRadio.setChecked(true);
                    View view7 = this.$binding.rowContainer;
                    Intrinsics.checkNotNullExpressionValue(view7, "percentageLevelLayout");
                    view7.setVisibility(0);
                    View view8 = this.$binding.buttonRow;
                    Intrinsics.checkNotNullExpressionValue(view8, "fileSizeLayout");
                    view8.setVisibility(8);
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
