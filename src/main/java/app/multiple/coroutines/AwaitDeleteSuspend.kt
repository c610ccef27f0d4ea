package app.multiple.coroutines

import binding.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun awaitDelete(
    source: Flow<*>,
    callback: FastCompressBinding
) {

    // Each text goes to the size title (SetTextContinuation); a newer emission cancels an
    // unfinished one.
    source.collectLatest(SetTextContinuation(null, callback) as suspend (Any?) -> Unit)
}
