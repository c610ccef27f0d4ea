package app.event

import app.state.State

/**
 * Sent when the below-Android-11 results screen starts loading or copying: the overlay shows.
 */
object ShowProgress : State.Loading()
