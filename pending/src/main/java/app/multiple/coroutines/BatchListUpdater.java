package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

import java.util.List;

import app.convert.FileUtils2;
import app.edit.EditBatchFilesTask;

/**
 * Coroutine block that receives the new batch file list, hands it to the edit view model, and
 * reconverts when the list changed.
 */
public final class BatchListUpdater extends p2.h implements v2.p {
    public Object L$0;
    public final MultipleFragment this$0;
    public final MultipleViewModel $this_apply;

    public BatchListUpdater(n2.e_2 continuation, MultipleFragment multipleFragment, MultipleViewModel multipleViewModel) {
        super(2, continuation);
        this.this$0 = multipleFragment;
        this.$this_apply = multipleViewModel;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        BatchListUpdater batchListUpdater = (BatchListUpdater) h(obj, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        batchListUpdater.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        BatchListUpdater batchListUpdater = new BatchListUpdater(continuation, this.this$0, this.$this_apply);
        batchListUpdater.L$0 = obj;
        return batchListUpdater;
    }

    @Override
    public final Object l(Object obj) {
        V1.k_2.K(obj);
        Object value = this.L$0;
        try {
            List list = (List) value;
            EditBatchViewModel editBatchViewModel = (EditBatchViewModel) this.this$0.editBatchViewModel.getValue();
            // The edit task runs in the edit view model's own scope, so cancelling that view model
            // does not stop this update.
            F2.h.b(androidx.lifecycle.V.i(editBatchViewModel), null, null, new EditBatchFilesTask(editBatchViewModel, list, null), 3);
            MultipleViewModel multipleViewModel = this.$this_apply;
            // Restart the conversion only when the file list changed
            if (!list.equals(multipleViewModel.files)) {
                multipleViewModel.startConversion();
                // files is stored after startConversion is called, so during that call it still
                // holds the previous list.
                multipleViewModel.files = list;
            }
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return l2.r_2.a;
    }
}
