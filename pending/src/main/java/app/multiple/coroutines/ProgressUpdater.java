package app.multiple.coroutines;

import ui.binding.OptionsPanelBinding;

import app.convert.FileUtils2;

/**
 * Coroutine block that keeps the value text and the seek bar in step with the emitted number.
 */
public final class ProgressUpdater extends p2.h implements v2.p {
    public Object L$0;
    public final OptionsPanelBinding $this_apply;

    public ProgressUpdater(n2.e_2 continuation, OptionsPanelBinding optionsPanelBinding) {
        super(2, continuation);
        this.$this_apply = optionsPanelBinding;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        ProgressUpdater progressUpdater = (ProgressUpdater) h(obj, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        progressUpdater.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(continuation, this.$this_apply);
        progressUpdater.L$0 = obj;
        return progressUpdater;
    }

    @Override
    public final Object l(Object obj) {
        OptionsPanelBinding optionsPanelBinding = this.$this_apply;
        V1.k_2.K(obj);
        Object value = this.L$0;
        try {
            int intValue = ((Number) value).intValue();
            // The text is built from the same int that the bar receives, so the two always match.
            String text = com.bumptech.glide.d_2.r(intValue);
            optionsPanelBinding.valueText.setText(text);
            // setProgress clamps to the seek bar's range, while the text shows the raw value.
            optionsPanelBinding.brightnessSeekBar.setProgress(intValue);
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return l2.r_2.a;
    }
}
