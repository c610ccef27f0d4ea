package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.DetailPanelBinding

class SingleStateObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val collector: DetailPanelBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
     // Values from flow (the output format) are collected while the owner is started and shown as the type.
     flow.collect(TypeTextUpdater(null, collector) as suspend (Any?) -> Unit)
    }
}
