package rating

// The single view model's name for the rate-us store.
typealias RateUsDB = app.rate.RateUsDB
