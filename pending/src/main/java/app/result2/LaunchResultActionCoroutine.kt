package app.result2

import I2.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import ui.binding.ResultEntry

suspend fun launchResultAction(lifecycleOwner: LifecycleOwner, sharedFlow: a_2<*>, resultEntry: ResultEntry, resultFragmentR: ResultFragmentR) {
    // Runs the collector under V.k with this lifecycle owner; all collection happens inside that
    // block.
    V.k(lifecycleOwner) { collectResultAction(sharedFlow, resultEntry, resultFragmentR) }
}
