package app.event

import g1.LoadingState

/**
 * Sent when the results screen starts loading or copying; the progress overlay shows until ResetE.
 */
object LoadingEvent : LoadingState()
