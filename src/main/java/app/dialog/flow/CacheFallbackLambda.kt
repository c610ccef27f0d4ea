/*
 * Ties a flow's collection to a lifecycle: invoke suspends inside repeatOnLifecycle, which starts
 * collecting each time the owner reaches STARTED and cancels the collection when it falls below.
 */
package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dravodex.imgconverterpro.ui.dialog.MultipleResizeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The block MultipleResizeDialog launches in single mode: while the dialog's view is STARTED it
 * hands each source file to AspectRatioUpdater, which keeps the dialog's width/height ratios.
 */
class CacheFallbackLambda(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val dialog: MultipleResizeDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels an update that is still running when a newer file arrives, so
            // only the latest file's ratios are applied.
            flow.collectLatest(AspectRatioUpdater(null, dialog) as suspend (Any?) -> Unit)
        }
    }
}
