package g1

import state.ResultViewModelE

// The results screen's event kinds as its progress collector (UpdateProgressState) tells them
// apart; the view model's events (state.ResultViewModelE) are of these kinds.

/** Loading or copying: the progress overlay shows. */
abstract class LoadingState : ResultViewModelE()

/** At rest: the overlay hides. */
abstract class IdleState : ResultViewModelE()

/** A step failed: the overlay hides and the delete-failed toast shows. */
abstract class ErrorState : ResultViewModelE()

/** A delete ended: success shows its toast, else the system's delete request is asked. */
abstract class DoneState(@JvmField val success: Boolean) : ResultViewModelE()
