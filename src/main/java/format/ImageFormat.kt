package format

/**
 * The name the result selection coroutine imports for the output image format.
 */
typealias ImageFormat = formats.ImageFormat
