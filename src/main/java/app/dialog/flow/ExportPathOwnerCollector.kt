/*
 * Runs a flow collection tied to a lifecycle: invoke forwards to the private function, which
 * collects flow into a handler built from collector only while owner is at least STARTED.
 */
package app.dialog.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import app.binding.FastCompressBinding
import kotlin.coroutines.Continuation

private suspend fun ExportPathOwnerCollector(owner: LifecycleOwner, flow: Flow<Any?>, collector: FastCompressBinding) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart builds a fresh handler, and collectLatest cancels a handler call that is
        // still running when a newer value arrives.
        flow.collectLatest(SeekBarProgressCoroutine(null, collector))
    }
}

/**
 * The block FastCompressDialog launches; Java hands it to launch as the coroutine body.
 */
class ExportPathOwnerCollector(val owner: LifecycleOwner, val flow: Flow<Any?>, completion: Continuation<*>?, val collector: FastCompressBinding) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ExportPathOwnerCollector(owner, flow, collector)
    }
}
