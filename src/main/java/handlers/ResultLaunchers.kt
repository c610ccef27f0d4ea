package handlers

import androidx.lifecycle.LifecycleOwner
import app.result2.launchResultAction
import app.result2.launchResultDelete
import app.result2.launchResultOpen
import app.result2.launchResultRemove
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.ResultEntry
import kotlin.coroutines.Continuation

// The blocks ResultFragmentR launches for its four collectors, under the names it builds them by;
// each runs one of the app.result2 launchers.

/** The events: progress overlay and delete toasts (launchResultAction). */
class CollectEventsLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val binding: ResultEntry,
    private val fragment: ResultFragmentR
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launchResultAction(owner, flow, binding, fragment)
}

/** The shown list (launchResultDelete). */
class CollectListLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val binding: ResultEntry,
    private val fragment: ResultFragmentR
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launchResultDelete(owner, flow, binding, fragment)
}

/** The selection (launchResultOpen). */
class CollectSelectionLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val binding: ResultEntry,
    private val fragment: ResultFragmentR
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launchResultOpen(owner, flow, binding, fragment)
}

/** The chosen format (launchResultRemove). */
class ResolveSourceLambda(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    completion: Continuation<*>?,
    private val binding: ResultEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launchResultRemove(owner, flow, binding)
}

/** The fragment component as ResultFragmentR's injection reads it (the Hilt fragment component). */
interface ResultFragmentRComponent
