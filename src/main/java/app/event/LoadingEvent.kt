package app.event

import state.ResultViewModelE

/**
 * Sent when the results screen starts loading or copying; the progress overlay shows until ResetE.
 */
object LoadingEvent : ResultViewModelE()
