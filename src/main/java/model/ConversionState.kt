/*
 * Sealed types the converter keys on: ConversionState says whether an action runs, ActionType
 * which path it takes, and ActionState how PDFs are grouped. The objects are singletons, and the
 * alias fields return the object itself. A starting state built from IDLE is therefore the same
 * instance as one dispatched through ACTION_SINGLE_ID.
 */
package model

/**
 * What the converter is doing: idle, or running an action (one file or a batch).
 */
sealed class ConversionState

object ConversionStateIdle : ConversionState()

/**
 * A running action; action says whether the main (single) or the batch path is taken.
 */
data class ActionWrapper(@JvmField val action: ActionType) : ConversionState()

sealed class ActionType

object ActionTypeMain : ActionType() {
    /** The name the format listener dispatches this action by. */
    @JvmField val ACTION_SINGLE_ID: ActionType = this
    /** The name the converter's starting state uses. */
    @JvmField val IDLE: ActionType = this
}

object ActionTypeBatch : ActionType() {
    /** The name the format listener dispatches this action by. */
    @JvmField val ACTION_BATCH_CODE: ActionType = this
}

/**
 * PDF output mode: idle (the starting value of the converter's parameter state) merges the batch
 * into one PDF, selected makes one PDF per image.
 */
sealed class ActionState

object ActionStateIdle : ActionState()

object ActionStateSelected : ActionState()
