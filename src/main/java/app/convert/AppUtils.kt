/*
 * Read through a getter, so each access returns FileUtils2.zeroResolution afresh.
 */
package app.convert

/**
 * Values the batch done list gives its PDF entries: a PDF has no pixel size, so its resolution
 * is 0 x 0 (FileUtils2.zeroResolution).
 */
object AppUtils {
    val pdfResolution get() = FileUtils2.zeroResolution
}
