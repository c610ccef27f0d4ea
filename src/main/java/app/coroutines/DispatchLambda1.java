/*
 * Function0 callback that calls stopProcessing on the stored model whenever it is invoked and
 * returns Unit, so a Kotlin caller expecting a no-argument function can run it.
 */
package app.coroutines;

import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback the compress switch hands to ToggleCoroutine. kind 0 stops the running conversion and
 * recomputes the output (SingleViewModel.stopProcessing).
 */
public final class DispatchLambda1 implements Function0 {
    public final int kind;
    public final SingleViewModel model;

    public DispatchLambda1(int kind, SingleViewModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        this.model.stopProcessing();
        return Unit.INSTANCE;
    }
}
