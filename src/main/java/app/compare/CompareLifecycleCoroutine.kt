package app.compare

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.multiple.compare.CompareFragment
import kotlinx.coroutines.flow.Flow
import ui.binding.LoadingListBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun collectCompareLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    stateFlow: Flow<Any?>,
    scope: LoadingListBinding,
    fragment: CompareFragment
) {
    // Collection starts each time the owner reaches the given state and is cancelled when it drops
    // below it, so no updates reach a stopped view.
    owner.repeatOnLifecycle(
        state
    ) {
        collectCompareState(
            stateFlow, scope, fragment
        )
    }
}

/**
 * The block CompareFragment launches for its list: Java hands it to launch as the coroutine body,
 * which runs [collectCompareLifecycle] while the view is started.
 */
class CompareLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val stateFlow: Flow<Any?>,
    completion: Continuation<*>?,
    private val scope: LoadingListBinding,
    private val fragment: CompareFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        collectCompareLifecycle(owner, Lifecycle.State.STARTED, stateFlow, scope, fragment)
}
