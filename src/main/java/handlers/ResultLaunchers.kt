package handlers

import androidx.lifecycle.LifecycleOwner
import app.coroutines.LaunchedBlock
import app.result2.launchResultAction
import app.result2.launchResultDelete
import app.result2.launchResultOpen
import app.result2.launchResultRemove
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import kotlinx.coroutines.flow.Flow
import ui.binding.ResultEntry
import kotlin.coroutines.Continuation

// The blocks ResultFragmentR launches for its four collectors, under the names it builds them by;
// each runs one of the app.result2 launchers.

/** The events: progress overlay and delete toasts (launchResultAction). */
class CollectEventsLambda(
    owner: LifecycleOwner,
    flow: Flow<*>,
    completion: Continuation<*>?,
    binding: ResultEntry,
    fragment: ResultFragmentR
) : LaunchedBlock({ launchResultAction(owner, flow, binding, fragment) })

/** The shown list (launchResultDelete). */
class CollectListLambda(
    owner: LifecycleOwner,
    flow: Flow<*>,
    completion: Continuation<*>?,
    binding: ResultEntry,
    fragment: ResultFragmentR
) : LaunchedBlock({ launchResultDelete(owner, flow, binding, fragment) })

/** The selection (launchResultOpen). */
class CollectSelectionLambda(
    owner: LifecycleOwner,
    flow: Flow<*>,
    completion: Continuation<*>?,
    binding: ResultEntry,
    fragment: ResultFragmentR
) : LaunchedBlock({ launchResultOpen(owner, flow, binding, fragment) })

/** The chosen format (launchResultRemove). */
class ResolveSourceLambda(
    owner: LifecycleOwner,
    flow: Flow<*>,
    completion: Continuation<*>?,
    binding: ResultEntry
) : LaunchedBlock({ launchResultRemove(owner, flow, binding) })

/** The fragment component as ResultFragmentR's injection reads it (the Hilt fragment component). */
interface ResultFragmentRComponent
