/*
 * Fills the export path dialog's list from a value handed in as a List. create makes a fresh
 * instance holding that value, and invoke runs it straight through invokeSuspend without
 * suspending. invokeSuspend builds a new TaskListAdapter, attaches it and a vertical
 * LinearLayoutManager to the dialog's recyclerView, and posts an UpdateListRunnable carrying the
 * list. Any Exception on the way, such as a null binding or a fragment with no activity, is
 * caught, and the call still returns Unit.
 */
package app.dialog.flow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.FileUtils2;
import app.io.ResultItemBinding;
import app.result.TaskListAdapter;
import com.dravodex.imgconverterpro.ui.dialog.SaveExportPathDialog;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExportPathListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Item given to create; invokeSuspend reads it once.
     */
    public Object value;

    public final SaveExportPathDialog dialog;

    public ExportPathListCoroutine(Continuation continuation, SaveExportPathDialog saveExportPathDialog) {
        super(2, continuation);
        this.dialog = saveExportPathDialog;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        ExportPathListCoroutine exportPathListCoroutine = (ExportPathListCoroutine) create(p, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        exportPathListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExportPathListCoroutine exportPathListCoroutine = new ExportPathListCoroutine(continuation, this.dialog);
        exportPathListCoroutine.value = obj;
        return exportPathListCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result. invoke always passes Unit, so it does
        // not throw on that path.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        try {
            List list = (List) obj2;
            SaveExportPathDialog saveExportPathDialog = this.dialog;
            ResultItemBinding resultItemBinding = saveExportPathDialog.binding;
            Intrinsics.checkNotNull(resultItemBinding);
            TaskListAdapter taskListAdapter = new TaskListAdapter(saveExportPathDialog);
            RecyclerView recyclerView = (RecyclerView) resultItemBinding.recyclerView;
            recyclerView.setAdapter(taskListAdapter);
            saveExportPathDialog.requireActivity();
            // Orientation 1 is RecyclerView.VERTICAL, and false means items are not laid out in
            // reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(saveExportPathDialog.requireActivity(), 1, false));
            FileUtils2 fileUtils = FileUtils2.INSTANCE;
            try {
                // Posting moves the list update onto the view's message queue, so it runs after
                // the adapter and layout manager are in place.
                recyclerView.post(new UpdateListRunnable(recyclerView, taskListAdapter, list, 0));
            } catch (Exception e) {
            }
        } catch (Exception e2) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
