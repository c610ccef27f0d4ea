package app.coroutines

import com.dravodex.imgconverterpro.ui.single.SingleFragment
import compress.FastCompressBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine that collects the event flow, handling each value with ProgressStateLambda on the
 * binding and fragment.
 */
class CollectFitModeJob(
    val eventFlow: Flow<Any>,
    completion: Continuation<Unit>?,
    val binding: FastCompressBinding,
    val fragment: SingleFragment
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        CollectFitModeJob(eventFlow, completion, binding, fragment)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        create(p1, p2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Collection suspends until the flow ends or the coroutine is cancelled.
        I2.c_2.d(eventFlow, ProgressStateLambda(null, binding, fragment), this)
        return Unit
    }
}
