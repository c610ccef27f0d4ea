package app.multiple.coroutines

import androidx.lifecycle.V
import b0.W_2
import ui.binding.RateBinding

suspend fun LifecycleCollectTask(
    owner: W_2,
    flow: I2.h,
    collector: RateBinding,
) {
    // The collection runs only inside the block handed to V.k with owner.
    V.k(owner) { CollectFlowTask(flow, collector) }
}
