package data

/**
 * The name the result view model imports for the shared preferences repository.
 */
typealias SharedPrefs = app.coroutine2.SharedPrefs
