package prefs

// The single view model's name for the app's shared preferences store.
typealias SharedPrefs = app.coroutine2.SharedPrefs
