// The Java collector is a coroutine body (SuspendLambda), called as a suspend function of one value.
@file:Suppress("UNCHECKED_CAST")

package app.result.actions

import app.holder.IconItemHolder
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new list cancels handling of the previous one, so only the latest list reaches the holder
 * and fragment.
 */
suspend fun Flow<MutableList<ResultList>>.scanFolderTask(holder: IconItemHolder, fragment: ResultFragment) =
    collectLatest(ResultListCollector(holder, fragment, null) as suspend (MutableList<ResultList>) -> Unit)
