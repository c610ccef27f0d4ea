/*
 * Switches the result screen between its empty view and its list for each emitted list of files.
 * create stores the emission in files. invokeSuspend shows emptyView for an empty list and the
 * recycler view otherwise, then posts a PostedAction carrying the view, the fragment and the list
 * to the recycler view.
 */
package app.result2;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

import F1.FileUtils2;
import kotlinx.coroutines.CoroutineScope;
import J.PostedAction;
import kotlin.ResultKt;
import X0.ResultBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateListVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object files;
    public final ResultBinding binding;
    public final ResultFragmentR fragment;

    public UpdateListVisibility(Continuation continuation, ResultBinding resultBinding, ResultFragmentR resultFragmentR) {
        super(2, continuation);
        binding = resultBinding;
        fragment = resultFragmentR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateListVisibility) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultBinding resultBinding = binding;
        ResultFragmentR resultFragmentR = fragment;
        UpdateListVisibility updateListVisibility = new UpdateListVisibility(continuation, resultBinding, resultFragmentR);
        updateListVisibility.files = obj;
        return updateListVisibility;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast sits outside the try, so an emission that is not a List is not caught. A null
        // one passes the cast, then fails at isEmpty inside the try and is caught, leaving the
        // views unchanged.
        List list = (List) files;
        try {
            if (list.isEmpty()) {
                binding.emptyView.setVisibility(0);
                // 4 is View.INVISIBLE, so the list keeps its layout space while hidden, unlike
                // emptyView, which gets 8, View.GONE, below.
                binding.recyclerView.setVisibility(4);
            } else {
                binding.emptyView.setVisibility(8);
                binding.recyclerView.setVisibility(0);
            }
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // post queues the action to run later on the UI thread, after this method returns; it
            // is posted for empty lists too.
            recyclerView.post(new PostedAction(recyclerView, fragment, list, 3));
        } catch (Exception e) {
            FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
