package app.coroutines;

import android.view.View;

import app.conversion.ActionTypeBatch;
import app.conversion.ActionTypeMain;
import app.conversion.ActionWrapper;
import app.conversion.ConversionState;
import app.conversion.ConversionStateIdle;
import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

/**
 * Collector that maps ConversionState onto the options panel. Idle collapses everything and
 * unchecks the box; a wrapped action checks it and reveals the action's controls.
 */
public final class ResultViewStateLambda extends p2.h implements v2.p {
    public Object state;
    public final OptionsPanelBinding binding;

    public ResultViewStateLambda(final n2.e_2 continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object g(final Object state, final Object continuation) {
        ((ResultViewStateLambda) h(state, (n2.e_2) continuation)).l(l2.r_2.a);
        return l2.r_2.a;
    }

    @Override
    public final n2.e_2 h(final Object state, final n2.e_2 completion) {
        ResultViewStateLambda lambda = new ResultViewStateLambda(completion, this.binding);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object l(final Object result) {
        V1.k_2.K(result);
        Object state = this.state;

        try {
            ConversionState conditionState = (ConversionState) state;
            View buttonRow;
            View rowContainer;

            if (conditionState instanceof ConversionStateIdle) {
                buttonRow = this.binding.buttonRow;
                // In the idle state, all three containers are GONE, so they take no space.
                buttonRow.setVisibility(View.GONE);

                rowContainer = this.binding.rowContainer;
                rowContainer.setVisibility(View.GONE);

                View scrollView = this.binding.scrollContainer;
                scrollView.setVisibility(View.GONE);

                this.binding.checkBox.setChecked(false);

            } else if (conditionState instanceof ActionWrapper) {
                this.binding.checkBox.setChecked(true);
                View scrollView = this.binding.scrollContainer;
                scrollView.setVisibility(View.VISIBLE);

                // The action type decides which row is visible. Batch shows rowContainer, Main
                // shows buttonRow, and the two are never visible together.
                com.bumptech.glide.c_2 actionType = ((ActionWrapper) conditionState).action;

                if (actionType instanceof ActionTypeBatch) {
                    this.binding.optionNineRadio.setChecked(true);
                    buttonRow = this.binding.buttonRow;
                    buttonRow.setVisibility(View.GONE);

                    rowContainer = this.binding.rowContainer;
                    rowContainer.setVisibility(View.VISIBLE);

                } else if (actionType instanceof ActionTypeMain) {
                    this.binding.secondaryRadio.setChecked(true);
                    buttonRow = this.binding.buttonRow;
                    buttonRow.setVisibility(View.VISIBLE);

                    rowContainer = this.binding.rowContainer;
                    rowContainer.setVisibility(View.GONE);
                }
            }

        } catch (Exception E) {
            // Failures are swallowed so a single bad emission does not cancel the collection.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
