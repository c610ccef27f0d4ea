/*
 * Gives FileUtils2.ioContext a second name; the getter reads it again on every access.
 */
package app.util

import app.convert.FileUtils2

/**
 * The handler the batch view model adds to its IO work: an error is logged and the coroutine
 * ends instead of crashing the app (FileUtils2.ioContext).
 */
object CoroutineUtils {
    val exceptionHandler get() = FileUtils2.ioContext
}
