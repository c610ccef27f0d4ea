/*
 * Suspend lambda that drives the progress overlay from ProgressState values. A loading state shows
 * progressLayout over a partly transparent background, and a hidden state removes it. A done state
 * removes it and opens the card dialog from the fragment's sharedSettings.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.FastCompressBinding;
import app.convert.FileUtils2;
import holders.ItemHolder;
import progress.ProgressStateDone;
import progress.ProgressStateHidden;
import progress.ProgressStateLoading;
import progress.ProgressState;
import app.share.ShareActions;

import com.dravodex.imgconverterpro.ui.single.SingleFragment;

public final class ProgressStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public final FastCompressBinding binding;
    public final SingleFragment fragment;

    public ProgressStateLambda(final Continuation completion, final FastCompressBinding binding, final SingleFragment fragment) {
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object state, final Object continuation) {
        ((ProgressStateLambda) create(state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        ProgressStateLambda l = new ProgressStateLambda(completion, this.binding, this.fragment);
        l.state = value;
        return l;
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        ResultKt.throwOnFailure(it);
        Object value = this.state;

        try {
            // Any other ProgressState subtype matches no branch, and the overlay keeps its
            // visibility.
            ProgressState prog = (ProgressState) value;

            Drawable bck;
            View progressView;

            if (prog instanceof ProgressStateLoading) {
                bck = ((ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout).getBackground();
                if (bck != null) {
                    // Drawable alpha runs from 0 to 255, so 200 leaves the background about 78
                    // percent opaque. A layout with no background skips this step.
                    bck.setAlpha(200);
                }

                progressView = (ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout;
                progressView.setVisibility(View.VISIBLE);

            } else if (prog instanceof ProgressStateHidden) {
                // Uses GONE rather than INVISIBLE, so the layout takes no space while hidden.
                progressView = (ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout;
                progressView.setVisibility(View.GONE);

            } else if (prog instanceof ProgressStateDone) {
                progressView = (ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout;
                progressView.setVisibility(View.GONE);

                // The dialog is shown only after the overlay is hidden, in the same pass.
                ShareActions util = this.fragment.sharedSettings;
                util.showCardDialog();
            }

        } catch (Exception E) {
            // A null or wrongly typed state, or a failing dialog call, ends here without
            // rethrowing.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
