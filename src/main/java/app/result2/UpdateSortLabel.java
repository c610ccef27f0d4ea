/*
 * Updates the sort label area of the result screen for each emitted list. A non-empty list shows
 * the text from getBaseUtil().getSelectionText, with sortLabel visible and sortIcon gone. An empty
 * list shows what storageUtil.getStringOrDefault returns for R.string.sort_unknown with "Unknown"
 * as the default, with the icon visible and the label invisible. In both cases a PostedTask is
 * then posted to the recycler view.
 */
package app.result2;

import android.view.View;
import android.widget.TextView;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

import B0.PostedTask;
import app.share.BaseHelper;
import F1.FileUtils2;
import kotlin.ResultKt;
import X0.ResultBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateSortLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds one emission per instance and is set only by create.
     */
    public Object items;
    public final ResultBinding binding;
    public final ResultFragmentR fragment;

    public UpdateSortLabel(Continuation continuation, ResultBinding resultBinding, ResultFragmentR resultFragmentR) {
        super(2, continuation);
        binding = resultBinding;
        fragment = resultFragmentR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSortLabel) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultBinding resultBinding = binding;
        ResultFragmentR resultFragmentR = fragment;
        UpdateSortLabel updateSortLabel = new UpdateSortLabel(continuation, resultBinding, resultFragmentR);
        updateSortLabel.items = obj;
        return updateSortLabel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast sits outside the try, so an emission that is not a List throws past the catch.
        // A null one fails inside the try at isEmpty and is caught.
        List list = (List) items;
        try {
            boolean z = !list.isEmpty();
            ResultFragmentR resultFragmentR = fragment;
            ResultBinding resultBinding = binding;
            if (z) {
                resultBinding.sortText.setText(resultFragmentR.getBaseUtil().getSelectionText(list));
                resultBinding.sortLabel.setVisibility(0);
                View sortIcon = resultBinding.sortIcon;
                Intrinsics.checkNotNullExpressionValue(sortIcon, "sortIcon");
                sortIcon.setVisibility(8);
            } else {
                TextView textView = resultBinding.sortText;
                BaseHelper baseHelper = resultFragmentR.storageUtil;
                if (baseHelper == null) {
                    // This throws an UninitializedPropertyAccessException, which the catch below
                    // takes, so the text stays as it was and the PostedTask is never posted.
                    Intrinsics.throwUninitializedPropertyAccessException("stringUtil");
                    throw null;
                }
                textView.setText(baseHelper.getStringOrDefault("Unknown", R.string.sort_unknown));
                View sortIcon2 = resultBinding.sortIcon;
                Intrinsics.checkNotNullExpressionValue(sortIcon2, "sortIcon");
                sortIcon2.setVisibility(0);
                // 4 is View.INVISIBLE, so the label keeps its space, while the icon switches
                // between visible and 8, View.GONE.
                resultBinding.sortLabel.setVisibility(4);
            }
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            View recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // post queues the task to run later on the UI thread, after this update has returned.
            recyclerView.post(new PostedTask(recyclerView, resultFragmentR, 10, false));
        } catch (Exception e) {
            FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
