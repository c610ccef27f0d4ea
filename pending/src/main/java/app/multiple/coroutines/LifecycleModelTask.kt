package app.multiple.coroutines

import androidx.lifecycle.V
import b0.W_2
import kotlinx.coroutines.flow.Flow
import ui.binding.RateBinding

suspend fun LifecycleModelTask(
    owner: W_2,
    flow: Flow<*>,
    collector: RateBinding,
) {
    // The model collection runs only inside the block handed to V.k.
    V.k(owner) { CollectModelTask(flow, collector) }
}
