/*
 * Reacts to each list emitted for the multiple-file fragment by binding it as compressed-image
 * thumbnails. Every emission goes through create, which makes a fresh instance holding the list in
 * L$0, and then invokeSuspend, which completes in one step and returns Unit.
 */
package app.multiple.coroutines;

import com.dravodex.imgconverterpro.ui.multiple.MultipleFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import binding.FastCompressBinding;

import kotlin.ResultKt;

import app.share.ShareActions;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListRemoveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultipleFragment this$0;
    public Object L$0;

    public ListRemoveContinuation(Continuation continuation, MultipleFragment multipleFragment) {
        super(2, continuation);
        this.this$0 = multipleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListRemoveContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListRemoveContinuation listRemoveContinuation = new ListRemoveContinuation(continuation, this.this$0);
        listRemoveContinuation.L$0 = obj;
        return listRemoveContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            List list = (List) this.L$0;
            // Nothing is rebound for an empty list. Otherwise
            // ShareActions.bindCompressedThumbnails receives the fragment's binding and the list;
            // if the binding is null or dependency is unset, the thrown exception is caught and
            // ignored, as is a value in L$0 that is not a List.
            if (!list.isEmpty()) {
                ShareActions shareActions = this.this$0.dependency;
                if (shareActions != null) {
                    FastCompressBinding binding = this.this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    shareActions.bindCompressedThumbnails(binding, list);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("baseUtil");
                throw null;
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
