package app.error

/**
 * A converted image could not be saved: the written file is not a readable image.
 */
class SaveException(message: String) : Exception(message)
