/*
 * Reacts to each emitted file list. It first forwards the list to the edit-batch ViewModel through
 * a launched SetListCoroutine, then restarts conversion on the MultipleViewModel when the list
 * differs from its stored files. create keeps the emitted value in L$0 on a new instance, and
 * invoke runs that instance once.
 */
package app.multiple.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;

import java.util.List;

import app.convert.FileUtils2;
import app.edit.SetListCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BatchListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MultipleFragment this$0;
    public final MultipleViewModel $this_apply;

    public BatchListUpdater(Continuation continuation, MultipleFragment multipleFragment, MultipleViewModel multipleViewModel) {
        super(2, continuation);
        this.this$0 = multipleFragment;
        this.$this_apply = multipleViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BatchListUpdater batchListUpdater = (BatchListUpdater) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with Unit as its resume value, and Unit is returned whatever
        // the body does.
        batchListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatchListUpdater batchListUpdater = new BatchListUpdater(continuation, this.this$0, this.$this_apply);
        batchListUpdater.L$0 = obj;
        return batchListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = this.L$0;
        try {
            List list = (List) value;
            EditBatchViewModel editBatchViewModel = (EditBatchViewModel) this.this$0.editBatchViewModel.getValue();
            // This launch comes before the comparison, so the edit-batch model receives the list
            // even when it equals the stored one.
            BuildersKt.launch(ViewModelKt.getViewModelScope(editBatchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetListCoroutine(editBatchViewModel, list, null));
            MultipleViewModel multipleViewModel = this.$this_apply;
            // Restart the conversion only when the file list changed
            if (!list.equals(multipleViewModel.files)) {
                // startConversion runs while files still holds the previous list; files is
                // replaced only afterwards.
                multipleViewModel.startConversion();
                multipleViewModel.files = list;
            }
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
