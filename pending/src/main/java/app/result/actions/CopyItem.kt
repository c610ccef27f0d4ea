package app.result.actions

import app.holder.IconItemHolder
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels work for an older file when a newer one arrives.
 */
suspend fun Flow<File>.copyItem(holder: IconItemHolder) = collectLatest(ProgressStateCollector(itemHolder = holder))
