package app.multiple.coroutines

import ui.binding.OptionsPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun awaitSave(
    source: Flow<Unit>,
    listener: OptionsPanelBinding
) {

    // A newer emission cancels a PDF creation still in progress.
    source.collectLatest {
        listener.createAndSharePdf()
    }
}
