package app.result2

import I2.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import ui.binding.ResultEntry

suspend fun launchResultRemove(lifecycleOwner: LifecycleOwner, sharedFlow: a_2<*>, resultEntry: ResultEntry?) {
    // Runs the remove collector under V.k with this owner.
    V.k(lifecycleOwner) { collectResultRemove(sharedFlow, resultEntry) }
}
