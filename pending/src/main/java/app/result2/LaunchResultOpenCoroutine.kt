package app.result2

import I2.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import ui.binding.ResultEntry

suspend fun launchResultOpen(lifecycleOwner: LifecycleOwner, sharedFlow: a_2<*>, resultEntry: ResultEntry, resultFragmentR: ResultFragmentR) {
    // Runs the open collector under V.k with this owner, the same pattern as the other launchers.
    V.k(lifecycleOwner) { collectResultOpen(sharedFlow, resultEntry, resultFragmentR) }
}
