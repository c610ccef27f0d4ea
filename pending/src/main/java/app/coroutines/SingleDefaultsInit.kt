/*
 * Resets the single-screen model to fixed starting choices, then seeds its resolution from the
 * task file.
 */
package app.coroutines

import app.state.ActionType
import app.state.ActionWrapper
import app.state.DefaultFormat
import app.state.DefaultResize
import com.dravodex.imgconverterpro.ui.single.SingleViewModel

suspend fun singleDefaultsInit(model: SingleViewModel) {
    model.actionState.value = ActionWrapper(ActionType.MAIN)
    model.qualityLevel.value = 40
    model.sizePercent.value = 50
    model.resizeOption.value = DefaultResize
    model.formatOption.value = DefaultFormat
    val initialDimension = model.getTaskFile().resolution
    model.setResolution(initialDimension)
    // Refresh comes last so it sees every value set above.
    model.refresh()
}
