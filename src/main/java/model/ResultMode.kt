package model

/**
 * Which results the API 30+ results screen lists; DefaultMode is the app's own converted files.
 */
sealed class ResultMode

object DefaultMode : ResultMode()
