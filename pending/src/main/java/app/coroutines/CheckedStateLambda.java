package app.coroutines;

import app.convert.FileUtils2;

import ui.binding.OptionsPanelBinding;

/**
 * Collector that mirrors a Boolean flow onto the second check box.
 */
public final class CheckedStateLambda extends p2.h implements v2.p {
    public Object value;
    public final OptionsPanelBinding binding;

    public CheckedStateLambda(final n2.e_2 continuation, final OptionsPanelBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object g(final Object value, final Object continuation) {
        ((CheckedStateLambda) h(value, (n2.e_2) continuation)).l(l2.r_2.a);
        return l2.r_2.a;
    }

    @Override
    public final n2.e_2 h(final Object value, final n2.e_2 completion) {
        CheckedStateLambda lambda = new CheckedStateLambda(completion, this.binding);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object l(final Object result) {
        V1.k_2.K(result);
        Object value = this.value;

        try {
            // A null or non-Boolean value throws here. The catch below then leaves the box as it
            // was.
            boolean check = (Boolean) value;
            this.binding.secondCheckBox.setChecked(check);
        } catch (Exception E) {
            // Failures are swallowed so a single bad emission does not cancel the collection.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
