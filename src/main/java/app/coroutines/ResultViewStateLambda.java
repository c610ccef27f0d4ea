/*
 * Suspend lambda that maps ConversionState values onto the options panel. An idle state unchecks
 * checkBox and hides the scroll area and both rows. An ActionWrapper checks checkBox, shows the
 * scroll area, and picks a row and a radio by its action type.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import model.ActionTypeBatch;
import model.ActionTypeMain;
import model.ActionWrapper;
import model.ConversionState;
import model.ConversionStateIdle;
import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

public final class ResultViewStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OptionsPanelBinding binding;

    public ResultViewStateLambda(final Continuation continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object state, final Object continuation) {
        ((ResultViewStateLambda) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object state, final Continuation completion) {
        ResultViewStateLambda lambda = new ResultViewStateLambda(completion, this.binding);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;

        try {
            // A null state matches neither type below, so nothing changes; a non-ConversionState
            // object throws into the catch.
            ConversionState conditionState = (ConversionState) state;
            View buttonRow;
            View rowContainer;

            // Because both rows are hidden here, a later ActionWrapper has to show one of them
            // again itself.
            if (conditionState instanceof ConversionStateIdle) {
                buttonRow = this.binding.buttonRow;
                buttonRow.setVisibility(View.GONE);

                rowContainer = this.binding.rowContainer;
                rowContainer.setVisibility(View.GONE);

                View scrollView = this.binding.scrollContainer;
                scrollView.setVisibility(View.GONE);

                this.binding.checkBox.setChecked(false);

            } else if (conditionState instanceof ActionWrapper) {
                // The box is checked before the rows are set, so it is checked even when the
                // action type matches neither branch.
                this.binding.checkBox.setChecked(true);
                View scrollView = this.binding.scrollContainer;
                scrollView.setVisibility(View.VISIBLE);

                // The action type decides which row is visible. Batch (target size) shows
                // buttonRow, Main (percentage) shows rowContainer, and the two are never visible
                // together.
                model.ActionType actionType = ((ActionWrapper) conditionState).action;

                // Only Batch and Main are handled; any other action leaves both rows as they were,
                // so they may still show the result of an earlier emission.
                if (actionType instanceof ActionTypeBatch) {
                    this.binding.optionNineRadio.setChecked(true);
                    buttonRow = this.binding.buttonRow;
                    buttonRow.setVisibility(View.VISIBLE);

                    rowContainer = this.binding.rowContainer;
                    rowContainer.setVisibility(View.GONE);

                } else if (actionType instanceof ActionTypeMain) {
                    this.binding.secondaryRadio.setChecked(true);
                    buttonRow = this.binding.buttonRow;
                    buttonRow.setVisibility(View.GONE);

                    rowContainer = this.binding.rowContainer;
                    rowContainer.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception E) {
            // Failures end here, and Unit is returned.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
