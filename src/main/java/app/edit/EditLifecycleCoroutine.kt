/*
 * Keeps the batch edit list collected only while the owner's lifecycle is at least the given
 * state. repeatOnLifecycle starts collectEditState on reaching that state, cancels it when the
 * lifecycle drops below, and restarts it on return; EditLifecycleCoroutine fixes the state at
 * STARTED.
 */
package app.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel
import kotlinx.coroutines.flow.Flow
import ui.binding.PercentageBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun collectEditLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    stateFlow: Flow<Any?>,
    viewModel: EditBatchViewModel,
    editor: PercentageBinding,
    fragment: BatchEditFragment
) {
    owner.repeatOnLifecycle(
        state
    ) {
        collectEditState(
            stateFlow, viewModel, editor, fragment
        )
    }
}

/**
 * The block BatchEditFragment launches for the edit list: Java hands it to launch as the coroutine
 * body, which runs [collectEditLifecycle] while the view is started.
 */
class EditLifecycleCoroutine(
    private val owner: LifecycleOwner,
    private val stateFlow: Flow<Any?>,
    completion: Continuation<*>?,
    private val viewModel: EditBatchViewModel,
    private val editor: PercentageBinding,
    private val fragment: BatchEditFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The launching scope and the completion argument are unused; this suspends until the owner is
     * destroyed.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        collectEditLifecycle(owner, Lifecycle.State.STARTED, stateFlow, viewModel, editor, fragment)
}
