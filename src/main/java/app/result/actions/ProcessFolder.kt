// The Java collector is a coroutine body (SuspendLambda), called as a suspend function of one value.
@file:Suppress("UNCHECKED_CAST")

package app.result.actions

import app.holder.IconItemHolder
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops unfinished handling of a file once the next file is emitted.
 */
suspend fun Flow<*>.processFolder(holder: IconItemHolder, fragment: ResultFragment) = collectLatest(SortLabelCollector(holder, fragment, null) as suspend (Any?) -> Unit)
