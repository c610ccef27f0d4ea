/*
 * Forwards to FileUtils.generateName. The default number of 1 exists only for Kotlin callers,
 * since Java sees just the two-argument method.
 */
package app.util

import app.convert.FileUtils

/**
 * Output file names: the prefix, a millisecond timestamp and the number (FileUtils.generateName);
 * without a number the file is the first.
 */
object NameGenerator {
    fun generateName(prefix: String, number: Int = 1): String = FileUtils.generateName(prefix, number)
}
