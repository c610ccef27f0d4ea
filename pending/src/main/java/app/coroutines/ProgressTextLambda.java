package app.coroutines;

import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

/**
 * Collector that shows an integer value as a percentage label and sets the volume seek bar to it.
 */
public final class ProgressTextLambda extends p2.h implements v2.p {
    public Object value;
    public final OptionsPanelBinding binding;

    public ProgressTextLambda(final n2.e_2 continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object g(final Object value, final Object continuation) {
        ((ProgressTextLambda) h(value, (n2.e_2) continuation)).l(l2.r_2.a);
        return l2.r_2.a;
    }

    @Override
    public final n2.e_2 h(final Object value, final n2.e_2 completion) {
        ProgressTextLambda lambda = new ProgressTextLambda(completion, this.binding);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object l(final Object result) {
        OptionsPanelBinding bindings = this.binding;
        V1.k_2.K(result);

        Object value = this.value;

        try {
            int progress = ((Number) value).intValue();
            // For example, 75 becomes "75 %", with a space before the sign.
            String scaled = progress + " %";

            bindings.titleText.setText(scaled);
            // Setting progress from code also calls any attached seek bar listener, with fromUser
            // false.
            bindings.volumeSeekBar.setProgress(progress);

        } catch (Exception E) {
            // A null or non-numeric value is swallowed, and the label and bar keep their old
            // values.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
