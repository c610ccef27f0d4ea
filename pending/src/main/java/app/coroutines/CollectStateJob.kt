package app.coroutines

import androidx.lifecycle.LifecycleOwner
import bindings.ControlsBinding
import com.dravodex.imgconverterpro.ui.single.SingleFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine that runs CollectControlsJob on the owner's lifecycle, passing the flow, fragment and
 * binding through.
 */
class CollectStateJob(
    val owner: LifecycleOwner,
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val fragment: SingleFragment,
    val binding: ControlsBinding
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A new instance is built with the same captured values, so each launch gets its own
     * continuation state.
     */
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        CollectStateJob(owner, eventFlow, completion, fragment, binding)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        androidx.lifecycle.V.k(
            owner,
            CollectControlsJob(eventFlow, null, fragment, binding),
            this
        )
        return Unit
    }
}
