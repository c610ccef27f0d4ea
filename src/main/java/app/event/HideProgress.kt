package app.event

import app.state.State

/**
 * Sent when the below-Android-11 results screen's loading or copying ends: the overlay hides.
 */
object HideProgress : State.Success()
