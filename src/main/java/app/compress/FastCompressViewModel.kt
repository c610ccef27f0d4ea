package app.compress

// The scale chooser's name for the fast-compress level store.
typealias FastCompressViewModel = data.FastCompressViewModel
