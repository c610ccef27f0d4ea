/*
 * Because the class is sealed, these five cases are the only events, so a when over ActionWrapper
 * can cover them exhaustively. Each case also implements one of the states marker interfaces.
 */
package app.home.actions

/**
 * Events of the batch converter: Notify asks the screens to refresh, Status reports a failed
 * conversion, Progress a failed export, and Files carries the converted files or the uris of
 * their share copies.
 */
sealed class ActionWrapper : states.ConversionState {
    object Notify : ActionWrapper(), states.LoadingState

    /** Hides the done screen's progress overlay without a message. */
    object Idle : ActionWrapper(), states.IdleState

    object Status : ActionWrapper(), states.NoticeState

    object Progress : ActionWrapper(), states.ErrorState

    data class Files(val items: List<*>) : ActionWrapper(), states.SuccessState
}
