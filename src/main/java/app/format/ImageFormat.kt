package app.format

/**
 * The name the result screen's show-item step imports for the output image format.
 */
typealias ImageFormat = formats.ImageFormat
