/*
 * Calls d on the flow with a block that does nothing with its value, and returns whatever d
 * returns.
 */
package app.coroutines

import I2.d
import com.dravodex.imgconverterpro.ui.single.SingleFragment
import com.dravodex.imgconverterpro.ui.single.SingleViewModel
import ui.binding.SingleFragmentBinding

suspend fun singleFragmentObserver(
    flow: I2.a_2<*>,
    model: SingleViewModel,
    fragment: SingleFragment,
    binding: SingleFragmentBinding
) = flow.d { _ -> }
