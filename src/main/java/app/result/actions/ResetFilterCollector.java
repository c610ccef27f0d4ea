package app.result.actions;

import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

/**
 * Coroutine block that resets pendingState to the constant m2.o_2.d.
 */
public final class ResetFilterCollector extends p2.h implements v2.p {
    public final ResultViewModel viewModel;

    public ResetFilterCollector(ResultViewModel vModel, n2.e_2 continuation) {
        super(2, continuation);
        this.viewModel = vModel;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        ResetFilterCollector collector = (ResetFilterCollector) this.h((F2.F_2) scope, (n2.e_2) completion);
        l2.r_2 unit = l2.r_2.a;
        collector.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object scope, n2.e_2 continuation) {
        // The scope argument is ignored; only the view model is carried to the new instance.
        return new ResetFilterCollector(this.viewModel, continuation);
    }

    @Override
    public final Object l(Object result) {
        V1.k_2.K(result);
        this.viewModel.pendingState.setValue(m2.o_2.d);
        return l2.r_2.a;
    }
}
