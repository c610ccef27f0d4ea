package app.dialog.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest for the dialogs' per-value steps written in Java (coroutine bodies that implement
 * Function2 of the value and the continuation): each runs as the suspend (T) -> Unit it stands for.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectLatest(action: Function2<Nothing, Nothing, Any?>) =
    collectLatest(action as suspend (T) -> Unit)
