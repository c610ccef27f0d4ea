package app.coroutines;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FastCompressBinding;
import app.convert.FileUtils2;
import app.holder.ItemHolder;
import app.progress.ProgressFinished;
import app.progress.ProgressHidden;
import app.progress.ProgressLoading;
import app.progress.ProgressState;
import app.share.ShareActions;

import com.dravodex.imgconverterpro.ui.single.SingleFragment;

/**
 * Collector that shows, hides or finishes the progress overlay for each ProgressState.
 */
public final class ProgressStateLambda extends p2.h implements v2.p {
    public Object state;

    public final FastCompressBinding binding;
    public final SingleFragment fragment;

    public ProgressStateLambda(final n2.e_2 completion, final FastCompressBinding binding, final SingleFragment fragment) {
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object g(final Object state, final Object continuation) {
        ((ProgressStateLambda) h(state, (n2.e_2) continuation)).l(l2.r_2.a);
        return l2.r_2.a;
    }

    @Override
    public final n2.e_2 h(final Object value, final n2.e_2 completion) {
        ProgressStateLambda l = new ProgressStateLambda(completion, this.binding, this.fragment);
        l.state = value;
        return l;
    }

    @Override
    public final Object l(final Object it) {
        V1.k_2.K(it);
        Object value = this.state;

        try {
            ProgressState prog = (ProgressState) value;

            Drawable bck;
            View progressView;

            if (prog instanceof ProgressLoading) {
                bck = ((ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout).getBackground();
                if (bck != null) {
                    // An alpha of 200 out of 255 keeps the overlay slightly see-through. A layout
                    // with no background skips this step.
                    bck.setAlpha(200);
                }

                progressView = (ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout;
                progressView.setVisibility(View.VISIBLE);

            } else if (prog instanceof ProgressHidden) {
                progressView = (ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout;
                progressView.setVisibility(View.GONE);

            } else if (prog instanceof ProgressFinished) {
                // Finishing hides the overlay first and then opens the card dialog, so the dialog
                // is not shown under the overlay.
                progressView = (ConstraintLayout) ((ItemHolder) this.binding.itemHolder).progressLayout;
                progressView.setVisibility(View.GONE);

                ShareActions util = this.fragment.sharedSettings;
                util.showCardDialog();
            }

        } catch (Exception E) {
            // Failures are swallowed so a single bad emission does not cancel the collection.
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
