// The Java collector is a coroutine body (SuspendLambda), called as a suspend function of one value.
@file:Suppress("UNCHECKED_CAST")

package app.result.actions

import app.holder.IconItemHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new string cancels the collector's work for the previous one.
 */
suspend fun Flow<*>.clearItems(holder: IconItemHolder) = collectLatest(FileTypeCollector(null, holder) as suspend (Any?) -> Unit)
