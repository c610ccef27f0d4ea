package app.coroutines

import androidx.lifecycle.LifecycleOwner
import ui.binding.OptionsPanelBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine that runs CollectSettingsJob on the owner's lifecycle, passing the flow and binding
 * through.
 */
class ObserveSettingsJob(
    val owner: LifecycleOwner,
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val binding: OptionsPanelBinding
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A new instance is built with the same captured values, so each launch gets its own state.
     */
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        ObserveSettingsJob(owner, eventFlow, completion, binding)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        androidx.lifecycle.V.k(
            owner,
            CollectSettingsJob(eventFlow, null, binding),
            this
        )
        return Unit
    }
}
