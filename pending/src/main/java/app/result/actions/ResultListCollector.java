package app.result.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import ui.binding.ResultBinding;

import java.util.List;

/**
 * Collects the result list, copies it into the fragment for the adapter and switches between the
 * empty view and the list.
 */
public final class ResultListCollector extends p2.h implements v2.p {
    public Object items;
    public final ResultBinding binding;
    public final ResultFragment fragment;

    public ResultListCollector(ResultBinding binding, ResultFragment fragment, n2.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object g(Object items, Object continuation) {
        ResultListCollector collector = (ResultListCollector) this.h(items, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        collector.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object items, n2.e_2 continuation) {
        ResultListCollector collector = new ResultListCollector(this.binding, this.fragment, continuation);
        collector.items = items;
        return collector;
    }

    @Override
    public final Object l(Object result) {
        ResultFragment fragment = this.fragment;
        V1.k_2.K(result);
        Object items = this.items;

        try {
            List list = (List) items;
            // A copy is stored, so later changes to the emitted list do not reach the adapter.
            fragment.pendingItems = m2.g_2.b0(list);
            ResultBinding binding = this.binding;
            if (list.isEmpty()) {
                binding.emptyView.setVisibility(0);
                // 4 is View.INVISIBLE, so the list keeps its layout space while the empty view
                // shows.
                binding.recyclerView.setVisibility(4);
            } else {
                binding.emptyView.setVisibility(8);
                binding.recyclerView.setVisibility(0);
            }

            FileUtils2 utils = FileUtils2.INSTANCE;
            RecyclerView recyclerView = binding.recyclerView;
            try {
                // The refresh is posted rather than run here, so it runs after the current layout
                // pass; the runnable skips it if the list is still computing a layout.
                Runnable refreshTask = new RecyclerRefreshRunnable(recyclerView, fragment, 0);
                recyclerView.post(refreshTask);
            } catch (Exception ignored) {
                // a failed refresh post is not reported
            }
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
