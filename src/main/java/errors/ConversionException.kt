package errors

/**
 * Thrown when a conversion produced no output.
 */
class ConversionException(message: String) : Exception(message)
