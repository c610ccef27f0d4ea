package n1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The older screens' launch: the shrinker's form of kotlinx's launch with default arguments, where
 * bit 1 of mask stands for the default context. runtime.CoroutineLauncher and
 * coroutines.CoroutineLauncher are this class under the names other screens use.
 */
open class CoroutineLauncher {
    companion object {
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
    }
}
