/*
 * Coroutine block that switches a detail panel between its list and its footer based on a Boolean.
 * When the value is true the list container is removed and the footer shown. When it is false the
 * list shows and the footer turns invisible. invoke runs the block straight through with Unit,
 * since the body never suspends.
 */
package app.coroutines;

import android.view.View;

import app.convert.FileUtils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.DetailPanelBinding;

/**
 * Coroutine block that receives a Boolean. create() builds a fresh copy for each call and stores the
 * incoming value, which invokeSuspend() then applies to the panel.
 */
public final class RateLayoutVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Boolean received by create. A null or any other type makes the cast in
     * invokeSuspend throw, and the catch drops that failure.
     */
    public Object value;
    public final DetailPanelBinding $binding;

    public RateLayoutVisibilityJob(Continuation continuation, DetailPanelBinding detailPanelBinding) {
        // Arity 2 matches Function2: the value and the continuation.
        super(2, continuation);
        this.$binding = detailPanelBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RateLayoutVisibilityJob rateLayoutVisibilityJob = (RateLayoutVisibilityJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes inside invoke and Unit is returned as the
        // result.
        rateLayoutVisibilityJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RateLayoutVisibilityJob rateLayoutVisibilityJob = new RateLayoutVisibilityJob(continuation, this.$binding);
        rateLayoutVisibilityJob.value = obj;
        return rateLayoutVisibilityJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        try {
            View view = this.$binding.listContainer;
            Intrinsics.checkNotNullExpressionValue(view, "rateLayout");
            // 0 is VISIBLE and 8 is GONE, so true hides the list and frees its space.
            view.setVisibility(!((Boolean) this.value).booleanValue() ? 0 : 8);
            if (((Boolean) this.value).booleanValue()) {
                this.$binding.footerContainer.setVisibility(0);
            } else {
                // 4 is INVISIBLE, so the hidden footer still keeps its space in the layout.
                this.$binding.footerContainer.setVisibility(4);
            }
        } catch (Exception unused) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
