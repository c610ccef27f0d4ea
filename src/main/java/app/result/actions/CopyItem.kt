// The Java collector is a coroutine body (SuspendLambda), called as a suspend function of one value.
@file:Suppress("UNCHECKED_CAST")

package app.result.actions

import app.holder.IconItemHolder
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels work for an older file when a newer one arrives.
 */
suspend fun Flow<*>.copyItem(holder: IconItemHolder) = collectLatest(ProgressStateCollector(null, holder) as suspend (Any?) -> Unit)
