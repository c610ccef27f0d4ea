package app.result.actions

import app.holder.IconItemHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new string cancels the collector's work for the previous one.
 */
suspend fun Flow<String>.clearItems(holder: IconItemHolder) = collectLatest(FileTypeCollector(itemHolder = holder))
