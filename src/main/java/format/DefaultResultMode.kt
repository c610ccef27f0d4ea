package format

/**
 * The name the delete step reads for the results screen's default mode (the app's own files).
 */
typealias DefaultResultMode = model.DefaultMode
