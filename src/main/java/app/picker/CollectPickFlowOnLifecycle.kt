package app.picker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.dravodex.imgconverterpro.ui.pick.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * запускает [runPickFlow], пока owner находится в состоянии STARTED.
 *
 */
internal suspend fun PickerFragment.collectPickFlowOnLifecycle(
    owner: LifecycleOwner,
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    fragment: PickerFragment
) {
    // events are collected only while the owner is at least started.
    owner.whenStarted {
        runPickFlow(flow, fragment)
    }
}

/**
 * The block PickerFragment launches in batch mode (not from home) to take over the batch picks.
 */
class CollectPickFlowOnLifecycle(
    private val owner: LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    completion: Continuation<*>?,
    private val fragment: PickerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fragment.collectPickFlowOnLifecycle(owner, flow, fragment)
}
