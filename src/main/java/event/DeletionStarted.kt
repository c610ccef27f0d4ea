package event

import g1.LoadingState

/**
 * Sent when the results screen starts deleting the selection; the progress overlay shows.
 */
object DeletionStarted : LoadingState()
