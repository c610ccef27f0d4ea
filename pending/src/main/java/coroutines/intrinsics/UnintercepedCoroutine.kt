/*
 * Runs a suspending block on a receiver as a restricted continuation stepped by label. The first
 * resume rethrows any failure and starts the block, the second returns the resumed result, and any
 * later resume raises an error.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

@Suppress("UNCHECKED_CAST")
class UnintercepedCoroutine<R, T>(
    val receiver: R?,
    completion: Continuation<T>,
    val block: Function2<R?, Continuation<T>, Any?>
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow() // just rethrow exception if it is there
                block(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
