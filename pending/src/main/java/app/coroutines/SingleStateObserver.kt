package app.coroutines

import I2.d
import androidx.lifecycle.k
import ui.binding.DetailPanelBinding

suspend fun singleStateObserver(
    owner: b0.W_2,
    flow: I2.a_2<*>,
    collector: DetailPanelBinding
) = owner.k {
     // Values from flow are collected inside owner.k and not acted on.
     flow.d {
    }
}
