/*
 * Writes each emitted string to the title view of the FastCompressBinding's item binding, using a
 * new instance per value with the string stored in L$0.
 */
package app.multiple.coroutines;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ItemBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import binding.FastCompressBinding;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FastCompressBinding $holder;
    public Object L$0;

    public SetTextContinuation(Continuation continuation, FastCompressBinding binding) {
        super(2, continuation);
        this.$holder = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTextContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetTextContinuation setTextContinuation = new SetTextContinuation(continuation, this.$holder);
        setTextContinuation.L$0 = obj;
        return setTextContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs outside the try, so a failed result passed to invokeSuspend is
        // rethrown rather than swallowed.
        ResultKt.throwOnFailure(obj);
        try {
            // Failures from the casts or from setText are caught and dropped, so a bad value
            // leaves the previous title in place.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ((ItemBinding) this.$holder.itemBinding).titleView;
            appCompatTextView.setText((String) this.L$0);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
