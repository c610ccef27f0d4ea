/*
 * Collects each list emitted to the multiple-file fragment and binds its items as source
 * thumbnails. create copies the fragment into a new instance and stores the emitted value in L$0,
 * and invoke builds that instance and runs invokeSuspend once, which finishes without suspending.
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

public final class ListAddContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultipleFragment this$0;
    public Object L$0;

    public ListAddContinuation(Continuation continuation, MultipleFragment multipleFragment) {
        super(2, continuation);
        this.this$0 = multipleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListAddContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListAddContinuation listAddContinuation = new ListAddContinuation(continuation, this.this$0);
        listAddContinuation.L$0 = obj;
        return listAddContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            List list = (List) this.L$0;
            // An empty list leaves the thumbnails untouched. A non-empty one is passed with the
            // fragment's binding to ShareActions.bindSourceThumbnails; a null binding or an unset
            // dependency throws, and the catch below drops that, so the call still returns Unit.
            if (!list.isEmpty()) {
                ShareActions shareActions = this.this$0.dependency;
                if (shareActions != null) {
                    FastCompressBinding binding = this.this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    shareActions.bindSourceThumbnails(binding, list);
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
