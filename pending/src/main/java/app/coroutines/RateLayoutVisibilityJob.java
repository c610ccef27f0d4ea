package app.coroutines;

import android.view.View;

import app.convert.FileUtils2;
import ui.binding.DetailPanelBinding;

/**
 * Coroutine block that receives a Boolean. h() builds a fresh copy for each call and stores the
 * incoming value, which l() then applies to the panel.
 */
public final class RateLayoutVisibilityJob extends p2.h implements v2.p {
    public Object value;
    public final DetailPanelBinding $binding;

    public RateLayoutVisibilityJob(n2.e_2 continuation, DetailPanelBinding detailPanelBinding) {
        super(2, continuation);
        this.$binding = detailPanelBinding;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        RateLayoutVisibilityJob rateLayoutVisibilityJob = (RateLayoutVisibilityJob) h(obj, (n2.e_2) obj2);
        l2.r_2 unit = l2.r_2.a;
        rateLayoutVisibilityJob.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        RateLayoutVisibilityJob rateLayoutVisibilityJob = new RateLayoutVisibilityJob(continuation, this.$binding);
        rateLayoutVisibilityJob.value = obj;
        return rateLayoutVisibilityJob;
    }

    @Override
    public final Object l(Object obj) {
        V1.k_2.K(obj);
        try {
            View view = this.$binding.listContainer;
            w2.h.d(view, "rateLayout");
            // true hides listContainer (8, GONE) and shows the footer. false shows the list and
            // makes the footer INVISIBLE (4), so it still takes up layout space.
            view.setVisibility(!((Boolean) this.value).booleanValue() ? 0 : 8);
            if (((Boolean) this.value).booleanValue()) {
                this.$binding.footerContainer.setVisibility(0);
            } else {
                this.$binding.footerContainer.setVisibility(4);
            }
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return l2.r_2.a;
    }
}
