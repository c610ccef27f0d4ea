/*
 * Sealed with three singleton states, so a when over UiState0 can be exhaustive without an else
 * branch.
 */
package state

/**
 * Busy state of the picker screen: Loading shows the progress overlay, Idle hides it.
 */
sealed class UiState0 {
    object Idle : UiState0()

    object Loading : UiState0()

    // ProgressCoroutine hides the overlay and shows the import-failed toast for it.
    object Failed : UiState0()
}
