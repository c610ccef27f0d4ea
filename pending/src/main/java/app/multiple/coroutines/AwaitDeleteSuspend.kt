package app.multiple.coroutines

import app.widget.FastCompressBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun awaitDelete(
    source: Flow<Unit>,
    callback: FastCompressBinding
) {

    source.collectLatest {
        // deleteFile runs only when hideKeyboard returns non-null; a newer emission cancels an
        // unfinished one.
        callback.hideKeyboard()?.run {
            deleteFile()
        }
    }
}
