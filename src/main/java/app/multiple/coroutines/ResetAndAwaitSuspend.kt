package app.multiple.coroutines

import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.resetAndAwait(
    source: Flow<*>,
    listener: OptionsPanelBinding
) {

    // Each size goes to the size text and bar (ProgressUpdater); this suspends until the flow
    // completes.
    source.collectLatest(ProgressUpdater(null, listener) as suspend (Any?) -> Unit)
}
