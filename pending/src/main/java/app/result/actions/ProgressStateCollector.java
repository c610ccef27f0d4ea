package app.result.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.convert.FileUtils2;
import app.state.State;
import ui.binding.ItemHolder;
import ui.binding.ResultBinding;

/**
 * Coroutine block that shows the progress overlay while loading and hides it on success or error.
 */
public final class ProgressStateCollector extends p2.h implements v2.p {
    public Object state;
    public final ResultBinding binding;

    public ProgressStateCollector(n2.e_2 continuation, ResultBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object g(Object state, Object continuation) {
        // Each value gets a fresh copy holding that value, so concurrent emissions never share the
        // state field.
        ProgressStateCollector collector = (ProgressStateCollector) this.h(state, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        collector.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object state, n2.e_2 continuation) {
        ProgressStateCollector collector = new ProgressStateCollector(continuation, this.binding);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object l(Object result) {
        V1.k_2.K(result);
        Object state = this.state;

        try {
            State current = (State) state;
            ItemHolder itemHolder = this.binding.progressHolder;
            // Any other state type leaves the overlay visibility unchanged.
            if (current instanceof State.Loading) {
                FileUtils2 utils = FileUtils2.INSTANCE;
                ConstraintLayout progress = (ConstraintLayout) itemHolder.progress;
                FileUtils2.dimView(progress);
                View progressView = (ConstraintLayout) itemHolder.progress;
                // Visibility values 0 and 8 are View.VISIBLE and View.GONE.
                progressView.setVisibility(0);
            } else {
                View progress;
                if (current instanceof State.Success) {
                    progress = (ConstraintLayout) itemHolder.progress;
                    progress.setVisibility(8);
                } else if (current instanceof State.Error) {
                    progress = (ConstraintLayout) itemHolder.progress;
                    progress.setVisibility(8);
                }
            }
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
