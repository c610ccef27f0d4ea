/*
 * Suspend lambda that reflects the selected ImageFormat in the options panel. It checks one of
 * seven radio buttons by the format's ordinal and sets the visibility of contentLayout,
 * headerLayout and the webpProcessMsg text in the item holder. Each case sets all three views, so
 * the result depends only on the latest format and not on what was shown before.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.FastCompressBinding;
import formats.ImageFormat;
import app.convert.FileUtils2;
import holders.ItemHolder;

import ui.binding.OptionsPanelBinding;

public final class FormatOptionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public final OptionsPanelBinding binding;
    public final FastCompressBinding bindings;

    public FormatOptionLambda(final Continuation completion, final OptionsPanelBinding binding, final FastCompressBinding bindings) {
        super(2, completion);
        this.binding = binding;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(final Object state, final Object continuation) {
        ((FormatOptionLambda) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object state, final Continuation completion) {
        FormatOptionLambda lambda = new FormatOptionLambda(completion, this.binding, this.bindings);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        ResultKt.throwOnFailure(it);
        Object firstState = this.state;

        try {
            // A null state throws at ordinal below, and the catch leaves every view as it was.
            ImageFormat form = (ImageFormat) firstState;
            View msgView;
            View holder;

            // The cases follow the declaration order of ImageFormat, so reordering its constants
            // changes which radio and views each format gets.
            switch (form.ordinal()) {
                // Ordinals 0 and 1 are the only ones that show contentLayout; both hide the header
                // and the message.
                case 0:
                    this.binding.optionOneRadio.setChecked(true);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.VISIBLE);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.GONE);
                    break;

                case 1:
                    // Sets the same views as ordinal 0; only optionTwoRadio is checked instead.
                    this.binding.optionTwoRadio.setChecked(true);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.VISIBLE);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.GONE);
                    break;

                // Ordinals 2, 4 and 6 hide all three views and differ only in the radio they
                // check.
                case 2:
                    this.binding.optionThreeRadio.setChecked(true);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.GONE);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.GONE);
                    break;

                // Ordinal 3 is the only case that shows webpProcessMsg; going from 3 to 4, for
                // example, hides it again.
                case 3:
                    this.binding.optionFourRadio.setChecked(true);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.GONE);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    this.binding.optionFiveRadio.setChecked(true);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.GONE);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.GONE);
                    break;

                // Ordinal 5 is the only case that shows headerLayout, while contentLayout and the
                // message stay hidden.
                case 5:
                    this.binding.optionSixRadio.setChecked(true);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.VISIBLE);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.GONE);
                    break;

                // Ordinal 6 sets the views as 2 and 4 do, with optionSevenRadio checked.
                case 6:
                    this.binding.optionSevenRadio.setChecked(true);

                    holder = this.binding.headerLayout;
                    holder.setVisibility(View.GONE);

                    holder = this.binding.contentLayout;
                    holder.setVisibility(View.GONE);

                    msgView = (AppCompatTextView) ((ItemHolder) this.bindings.itemHolder).webpProcessMsg;
                    msgView.setVisibility(View.GONE);
                    break;

                // An ordinal above 6 checks no radio and leaves all views unchanged.
                default:
                    break;
            }

        } catch (Exception E) {
            // A failed cast or view call ends here, and the lambda still returns Unit.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
