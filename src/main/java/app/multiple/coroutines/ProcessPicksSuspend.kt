package app.multiple.coroutines

import com.dravodex.imgconverterpro.helper.model.multiple.PickList
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Results keep the order of a0's output; awaitAll throws on the first failed conversion.
 */
internal suspend fun CoroutineScope.processPicks(
    list: List<PickList>,
    viewModel: MultipleViewModel
) = list.toList().map { item ->
    async { // Runs the conversions in parallel and awaits all of them.
        convertFile(item, viewModel)
    }
}.awaitAll()
