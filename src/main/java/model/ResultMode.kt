/*
 * Marker types with no members. DefaultMode is a ResultMode that also implements Selected, so one
 * singleton serves both the listing and the chooser's checked row.
 */
package model

/**
 * Which results the API 30+ results screen lists; DefaultMode is the app's own converted files,
 * selection.FolderSelection a saved folder's files. The folder chooser reads the same value as a
 * SelectionState: Selected checks its default row, Unselected the saved folder's row.
 */
abstract class ResultMode : SelectionState

object DefaultMode : ResultMode(), Selected

interface SelectionState

interface Selected : SelectionState

interface Unselected : SelectionState
