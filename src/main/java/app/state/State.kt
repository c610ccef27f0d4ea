/*
 * Sealed, so a when over Loading, Success and Error is exhaustive without an else branch.
 */
package app.state

/**
 * The below-Android-11 results screen's progress events as its progress collector
 * (ProgressStateCollector) tells them apart: loading shows the overlay, success and error hide it.
 */
sealed class State {
    abstract class Loading : State()

    abstract class Success : State()

    abstract class Error : State()
}
