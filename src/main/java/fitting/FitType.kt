package fitting

// The resolution job's name for how a decoded image fits the target resolution.
typealias FitType = app.resize.FitType
