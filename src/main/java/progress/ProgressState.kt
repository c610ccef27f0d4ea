/*
 * Three singleton states in one sealed hierarchy, so a when over ProgressState can cover every
 * case without an else branch.
 */
package progress

/**
 * Progress of the batch screen's conversion run: the overlay shows while Loading, hides when
 * Hidden, and Done hides it and shows the conversion-done card.
 */
sealed class ProgressState

object ProgressStateLoading : ProgressState()

object ProgressStateHidden : ProgressState()

object ProgressStateDone : ProgressState()
