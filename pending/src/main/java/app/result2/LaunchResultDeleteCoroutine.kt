package app.result2

import I2.a_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.V
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR
import ui.binding.ResultEntry

suspend fun launchResultDelete(lifecycleOwner: LifecycleOwner, sharedFlow: a_2<*>, resultEntry: ResultEntry?, resultFragmentR: ResultFragmentR?) {
    // Runs the delete collector under V.k with this owner; the nullable entry and fragment pass
    // through unchanged.
    V.k(lifecycleOwner) { collectResultDelete(sharedFlow, resultEntry, resultFragmentR) }
}
