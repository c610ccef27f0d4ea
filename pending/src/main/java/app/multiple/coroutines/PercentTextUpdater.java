package app.multiple.coroutines;

import ui.binding.OptionsPanelBinding;

import app.convert.FileUtils2;

/**
 * Coroutine block that shows the emitted number as a percentage in the title.
 */
public final class PercentTextUpdater extends p2.h implements v2.p {
    public Object L$0;
    public final OptionsPanelBinding $this_apply;

    public PercentTextUpdater(n2.e_2 continuation, OptionsPanelBinding optionsPanelBinding) {
        super(2, continuation);
        this.$this_apply = optionsPanelBinding;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        PercentTextUpdater percentTextUpdater = (PercentTextUpdater) h(obj, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        percentTextUpdater.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        PercentTextUpdater percentTextUpdater = new PercentTextUpdater(continuation, this.$this_apply);
        percentTextUpdater.L$0 = obj;
        return percentTextUpdater;
    }

    @Override
    public final Object l(Object obj) {
        V1.k_2.K(obj);
        Object value = this.L$0;
        try {
            // The value is cut to an int, so 42.7 becomes "42 %".
            String text = ((Number) value).intValue() + " %";
            this.$this_apply.titleText.setText(text);
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return l2.r_2.a;
    }
}
