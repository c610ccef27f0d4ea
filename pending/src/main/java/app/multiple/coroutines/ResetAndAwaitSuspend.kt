package app.multiple.coroutines

import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.resetAndAwait(
    source: Flow<Unit>,
    listener: OptionsPanelBinding
) {

    // A new emission cancels an unfinished reset; this suspends until the flow completes.
    source.collectLatest {
        listener.resetUiState(true)
    }
}
