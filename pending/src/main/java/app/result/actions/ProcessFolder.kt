package app.result.actions

import app.holder.IconItemHolder
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops unfinished handling of a file once the next file is emitted.
 */
suspend fun Flow<File>.processFolder(holder: IconItemHolder, fragment: ResultFragment) = collectLatest(SortLabelCollector(itemHolder = holder, fragment = fragment))
