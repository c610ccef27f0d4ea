/*
 * Coroutine body that sets the view model's result from the switch state and then calls the
 * callback.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.ActionTypeMain
import model.ActionWrapper
import model.ConversionStateIdle

/**
 * The compress switch of the single or the batch screen changed: on turns compression back on in percentage
 * mode, off saves without compression (the idle state). The callback then recomputes the output.
 */
class ToggleCoroutine(
    val checked: Boolean,
    val viewModel: ConverterViewModel,
    val callback: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A checked value of true gives ActionWrapper(ActionTypeMain) and false gives
        // ConversionStateIdle; the callback runs only after setResult returns.
        viewModel.setResult(if (checked) ActionWrapper(ActionTypeMain) else ConversionStateIdle)
        callback()
    }
}
