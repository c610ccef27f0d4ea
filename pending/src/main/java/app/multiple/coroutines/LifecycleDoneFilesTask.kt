package app.multiple.coroutines

import androidx.lifecycle.V
import b0.W_2
import compress.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import ui.binding.OptionsPanelBinding

suspend fun LifecycleDoneFilesTask(
    owner: W_2,
    flow: Flow<*>,
    uris: OptionsPanelBinding,
    model: FastCompressBinding,
) {
    // Collection of done files runs inside the V.k block for this owner, never directly in the
    // caller.
    V.k(owner) { DoneFilesCollectTask(flow, uris, model) }
}
