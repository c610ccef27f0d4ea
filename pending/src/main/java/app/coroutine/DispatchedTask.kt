/*
 * Resumes a continuation with a dispatched task's outcome: the taken state becomes a failure when
 * it holds an exceptional result and a success otherwise. In co mode the inner continuation of a
 * DispatchedContinuation is resumed inside its coroutine's thread context, which is restored
 * afterwards.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * True only for the values 1 and 2; every other state is reported inactive.
 */
internal fun isActiveState(state: Int): Boolean = state == 1 || state == 2

internal fun <T> DispatchedTask<in T>.dispatchResume(consume: Continuation<T>, useCoMode: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)

    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    if (useCoMode) {
        // When useCoMode is true, consume must be a DispatchedContinuation, or this cast throws
        // ClassCastException.
        val dispatchedContinuation = consume as DispatchedContinuation<T>
        val continuation = dispatchedContinuation.continuation
        val context = continuation.context
        // The returned old value is what must be put back once the resume ends.
        val oldValue = updateThreadContext(context, dispatchedContinuation.countOrElement)
        val undispatchedCompletion =
            if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue)
            else null
        try {
            continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) restoreThreadContext(context, oldValue)
        }

    } else consume.resumeWith(result)
}
