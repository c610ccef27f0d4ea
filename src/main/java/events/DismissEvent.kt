/*
 * Singleton event; @JvmField makes instance a static field Java code can read.
 */
package events

import state.ResultViewModelE

/**
 * The folder chooser closed through its default row.
 */
object DismissEvent : ResultViewModelE() {
    @JvmField
    val instance = this
}
