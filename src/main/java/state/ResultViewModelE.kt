/*
 * ResetE and RefreshE extend IdleState and LoadingE extends DoneState, so collectors can branch on
 * those bases. Two LoadingE values with the same show compare equal as data classes.
 */
package state

import g1.DoneState
import g1.IdleState

/**
 * One-shot events of the API 30+ results screen, sent through a StateFlow: each event is followed
 * by ResetE, the resting value, so the same event can fire again.
 */
abstract class ResultViewModelE {
    object ResetE : IdleState()

    object RefreshE : IdleState()

    /**
     * A busy step ended; show is its outcome.
     */
    data class LoadingE(val show: Boolean) : DoneState(show)
}
