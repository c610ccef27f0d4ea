// The Java steps are coroutine bodies (SuspendLambda), called as suspend functions of one value.
@file:Suppress("CAST_NEVER_SUCCEEDS")

package app.result2

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import ui.binding.ResultEntry

// The per-value steps the API 30+ results screen's collectors hand each value to, under the names
// the collectors call. Each is one of the Java steps beside this file, made fresh for every value.

/** Progress overlay and delete toasts (UpdateProgressState). */
suspend fun updateProgressState(value: Any?, entry: ResultEntry, fragment: ResultFragmentR) =
    (UpdateProgressState(null, entry, fragment) as suspend (Any?) -> Unit)(value)

/** Empty view or list, and the shown rows (UpdateListVisibility). */
suspend fun updateListVisibility(value: Any?, entry: ResultEntry?, fragment: ResultFragmentR?) =
    (UpdateListVisibility(null, entry, fragment) as suspend (Any?) -> Unit)(value)

/** "N selected" or the title with the sort icon (UpdateSortLabel). */
suspend fun updateSortLabel(value: Any?, entry: ResultEntry, fragment: ResultFragmentR) =
    (UpdateSortLabel(null, entry, fragment) as suspend (Any?) -> Unit)(value)

/** The Image or PDF radio (UpdateFormatChecks). */
suspend fun updateFormatChecks(value: Any?, entry: ResultEntry?) =
    (UpdateFormatChecks(null, entry) as suspend (Any?) -> Unit)(value)
