package options

// The single view model's name for how a decoded image fits the target resolution.
typealias DecodeOption = app.resize.FitType
