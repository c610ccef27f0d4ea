/*
 * Mirrors each emitted State onto the progress overlay held in the binding's progressHolder.
 * Loading dims the overlay through FileUtils2.dimView and then makes it visible. Success and Error
 * both hide it with View.GONE, and any other State subtype leaves the overlay as it was. As with
 * the other collectors, invoke builds a copy per emission through create and runs its body at
 * once.
 */
package app.result.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.convert.FileUtils2;
import app.state.State;
import ui.binding.ItemHolder;
import ui.binding.ResultBinding;

public final class ProgressStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ResultBinding binding;

    public ProgressStateCollector(Continuation continuation, ResultBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ProgressStateCollector collector = (ProgressStateCollector) this.create(state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ProgressStateCollector collector = new ProgressStateCollector(continuation, this.binding);
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state = this.state;

        try {
            State current = (State) state;
            ItemHolder itemHolder = this.binding.progressHolder;
            if (current instanceof State.Loading) {
                FileUtils2 utils = FileUtils2.INSTANCE;
                ConstraintLayout progress = (ConstraintLayout) itemHolder.progress;
                // dimView runs before the view is made visible, so the overlay appears already
                // dimmed.
                FileUtils2.dimView(progress);
                View progressView = (ConstraintLayout) itemHolder.progress;
                progressView.setVisibility(0);
            } else {
                View progress;
                // Only Success and Error are checked here. A null value, or a State of another
                // subtype, fails both tests and changes nothing.
                if (current instanceof State.Success) {
                    progress = (ConstraintLayout) itemHolder.progress;
                    progress.setVisibility(8);
                } else if (current instanceof State.Error) {
                    progress = (ConstraintLayout) itemHolder.progress;
                    progress.setVisibility(8);
                }
            }
        } catch (Exception e) {
            // An exception, such as a non-State value failing the cast, skips the update; the
            // collector still returns Unit.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
