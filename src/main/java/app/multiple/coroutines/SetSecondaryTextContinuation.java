/*
 * Copies each emitted string into the subtitle view of the item binding inside the bound
 * FastCompressBinding. create gives every value its own instance with the string in L$0, and
 * invokeSuspend sets the text and returns Unit without suspending.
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

public final class SetSecondaryTextContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FastCompressBinding $holder;
    public Object L$0;

    public SetSecondaryTextContinuation(Continuation continuation, FastCompressBinding binding) {
        super(2, continuation);
        this.$holder = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSecondaryTextContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetSecondaryTextContinuation setSecondaryTextContinuation = new SetSecondaryTextContinuation(continuation, this.$holder);
        setSecondaryTextContinuation.L$0 = obj;
        return setSecondaryTextContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Both casts and the setText call sit inside the try, so a binding of the wrong type
            // or a non-String value is silently ignored. A null value leaves the subtitle empty.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ((ItemBinding) this.$holder.itemBinding).subtitleView;
            appCompatTextView.setText((String) this.L$0);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
