package app.coroutines

import ui.binding.OptionsPanelBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine that collects the event flow, handling each value with ProgressTextLambda on the
 * binding.
 */
class CollectFormatJob(
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val binding: OptionsPanelBinding
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        CollectFormatJob(eventFlow, completion, binding)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Collection suspends until the flow ends or the coroutine is cancelled.
        I2.c_2.d(eventFlow, ProgressTextLambda(null, binding), this)
        return Unit
    }
}
