/*
 * Collects strings for the result-item binding, cancelling the previous handler's work whenever a
 * newer value arrives.
 */
package app.dialog.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import widget.ResultItemBinding

suspend fun CoroutineScope.collectExport(
    source: Flow<String?>, binding: ResultItemBinding
) {
    source.collectLatest(ResultItemFillCoroutine(null, binding))
}
