/*
 * Applies each ProgressState emitted to the multiple-file fragment to the progress overlay in the
 * item holder of the bound FastCompressBinding. Loading makes the overlay visible with its
 * background at alpha 200, Hidden hides it, and Done hides it and opens the card dialog from the
 * fragment's dependency. Other states change nothing, and any exception from the casts or views is
 * caught, so the lambda still returns Unit. create makes a fresh instance per value, with the
 * state in L$0.
 */
package app.multiple.coroutines;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import holders.ItemHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import binding.FastCompressBinding;

import kotlin.ResultKt;

import progress.ProgressState;

import progress.ProgressStateDone;

import progress.ProgressStateHidden;

import progress.ProgressStateLoading;

import app.share.ShareActions;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FastCompressBinding $holder;
    public final MultipleFragment this$0;
    public Object L$0;

    public ProgressStateContinuation(Continuation continuation, FastCompressBinding binding, MultipleFragment multipleFragment) {
        super(2, continuation);
        this.$holder = binding;
        this.this$0 = multipleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressStateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressStateContinuation progressStateContinuation = new ProgressStateContinuation(continuation, this.$holder, this.this$0);
        progressStateContinuation.L$0 = obj;
        return progressStateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProgressState state = (ProgressState) this.L$0;
        try {
            if (state instanceof ProgressStateLoading) {
                // Alpha runs from 0 to 255, so 200 leaves the overlay background partly
                // see-through. A view with no background skips this step and is still shown.
                Drawable background = ((ConstraintLayout) ((ItemHolder) this.$holder.itemHolder).progress).getBackground();
                if (background != null) {
                    background.setAlpha(200);
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) ((ItemHolder) this.$holder.itemHolder).progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "progress");
                // Visibility 0 is View.VISIBLE, and the 8 used below is View.GONE, which also
                // takes the overlay out of the layout.
                constraintLayout.setVisibility(0);
            } else if (state instanceof ProgressStateHidden) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ((ItemHolder) this.$holder.itemHolder).progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "progress");
                constraintLayout2.setVisibility(8);
            } else if (state instanceof ProgressStateDone) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ((ItemHolder) this.$holder.itemHolder).progress;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "progress");
                constraintLayout3.setVisibility(8);
                ShareActions shareActions = this.this$0.dependency;
                if (shareActions != null) {
                    // Hiding comes first, so an unset dependency, whose exception the catch drops,
                    // still leaves the overlay gone.
                    shareActions.showCardDialog();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
                    throw null;
                }
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
