/*
 * Three Kotlin singleton objects; each is a distinct signal carrying no data.
 */
package events

/**
 * Dialog requests of the converter view model: open, close, or wait (pending) before closing.
 */
object OpenEvent

object CloseEvent

object PendingEvent
