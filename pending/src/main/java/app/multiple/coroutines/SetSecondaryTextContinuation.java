package app.multiple.coroutines;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ItemBinding;

import coroutines.context.Continuation;

import functions.Function2;

import lang.Unit;

import layout.FastCompressBinding;

import outcome.CoroutineUtils;

import suspend.SuspendLambda;

/**
 * Writes each emitted string into the item's subtitle view; failures are ignored.
 */
public final class SetSecondaryTextContinuation extends SuspendLambda implements Function2 {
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
        CoroutineUtils.throwOnFailure(obj);
        try {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ((ItemBinding) this.$holder.itemBinding).subtitleView;
            // A value that is not a String throws ClassCastException, which the catch turns into a
            // skipped update.
            appCompatTextView.setText((String) this.L$0);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
