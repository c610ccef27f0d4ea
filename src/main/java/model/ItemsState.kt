package model

/** The listing the API 30+ results screen starts from, the app's own converted files (DefaultMode). */
val ItemsState: ResultMode = DefaultMode
