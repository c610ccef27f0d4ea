/*
 * Drives the progress overlay and the delete messages of the result screen from each emitted UI
 * state. create stores the emission in state, and invokeSuspend tests it against LoadingState,
 * IdleState, ErrorState and DoneState in that order. Loading dims and shows the overlay, while the
 * other three hide it; error and done also report the outcome of a delete. Any other value, null
 * included, changes nothing.
 */
package app.result2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

import F1.FileUtils2;
import kotlin.ResultKt;
import X0.ResultBinding;
import g1.DoneState;
import g1.ErrorState;
import g1.IdleState;
import g1.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgressState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds one emission per instance and is set only by create.
     */
    public Object state;
    public final ResultBinding binding;
    public final ResultFragmentR fragment;

    public UpdateProgressState(Continuation continuation, ResultBinding resultBinding, ResultFragmentR resultFragmentR) {
        super(2, continuation);
        binding = resultBinding;
        fragment = resultFragmentR;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateProgressState) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultBinding resultBinding = binding;
        ResultFragmentR resultFragmentR = fragment;
        UpdateProgressState updateProgressState = new UpdateProgressState(continuation, resultBinding, resultFragmentR);
        updateProgressState.state = obj;
        return updateProgressState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object uiState = state;
        try {
            if (uiState instanceof LoadingState) {
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.progressBinding.progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "progress");
                // dimView is called on the overlay before it is made visible.
                FileUtils2.dimView(constraintLayout);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) binding.progressBinding.progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "progress");
                constraintLayout2.setVisibility(0);
            } else if (uiState instanceof IdleState) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) binding.progressBinding.progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "progress");
                // 8 is View.GONE, so the hidden overlay takes no layout space.
                constraintLayout3.setVisibility(8);
            } else if (uiState instanceof ErrorState) {
                ConstraintLayout constraintLayout4 = (ConstraintLayout) binding.progressBinding.progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "progress");
                constraintLayout4.setVisibility(8);
                // The message is shown after the overlay has been hidden.
                fragment.getBaseUtil().showMessage(R.string.app_context_delete_failed);
            } else if (uiState instanceof DoneState) {
                ConstraintLayout constraintLayout5 = (ConstraintLayout) binding.progressBinding.progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "progress");
                constraintLayout5.setVisibility(8);
                // A true flag shows the success message; a false flag shows no message and calls
                // ResultFragmentR.requestDelete instead.
                if (((DoneState) uiState).success) {
                    fragment.getBaseUtil().showMessage(R.string.app_context_delete_success);
                } else {
                    ResultFragmentR.requestDelete(fragment);
                }
            }
        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
