package state

/**
 * One-shot events of the API 30+ results screen, sent through a StateFlow: each event is followed
 * by ResetE, the resting value, so the same event can fire again.
 */
abstract class ResultViewModelE {
    object ResetE : ResultViewModelE()

    object RefreshE : ResultViewModelE()

    /**
     * A busy step ended; show is its outcome.
     */
    data class LoadingE(val show: Boolean) : ResultViewModelE()
}
