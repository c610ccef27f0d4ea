package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleDoneFragment;

import java.util.List;

import app.convert.FileUtils2;
import ui.binding.RateBinding;

/**
 * Coroutine block that shows the received file list on the done screen: a summary text plus the
 * list itself.
 */
public final class DoneListUpdater extends p2.h implements v2.p {
    public Object L$0;
    public final RateBinding $binding;
    public final MultipleDoneFragment this$0;

    public DoneListUpdater(n2.e_2 continuation, RateBinding rateBinding, MultipleDoneFragment multipleDoneFragment) {
        super(2, continuation);
        this.$binding = rateBinding;
        this.this$0 = multipleDoneFragment;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        DoneListUpdater doneListUpdater = (DoneListUpdater) h(obj, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        doneListUpdater.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        DoneListUpdater doneListUpdater = new DoneListUpdater(continuation, this.$binding, this.this$0);
        // The emitted value is kept in L$0 so that l can read it as the file list.
        doneListUpdater.L$0 = obj;
        return doneListUpdater;
    }

    @Override
    public final Object l(Object obj) {
        MultipleDoneFragment multipleDoneFragment = this.this$0;
        // Rethrows if the incoming result is a failure, before any UI work is done.
        V1.k_2.K(obj);
        Object value = this.L$0;
        try {
            List list = (List) value;
            this.$binding.summaryText.setText(multipleDoneFragment.getBaseUtil().getFilesText(list));
            MultipleDoneFragment.updateFiles(multipleDoneFragment, list);
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return l2.r_2.a;
    }
}
