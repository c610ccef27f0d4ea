package app.coroutines

import I2.d
import androidx.lifecycle.k
import ui.binding.DetailPanelBinding

/**
 * Runs the collection through owner.k; each value from flow is discarded.
 */
suspend fun singleStateCollector(
    owner: b0.W_2,
    flow: I2.a_2<*>,
    collector: DetailPanelBinding
) = owner.k { flow.d { _ -> } }
