/*
 * Calls d on the flow with a block that does nothing.
 */
package app.coroutines

import I2.d
import ui.binding.DetailPanelBinding

suspend fun singleFlowCollector(flow: I2.a_2<*>, collector: DetailPanelBinding) {

    flow.d { value ->

        }
}
