/*
 * Empties a directory: each child is deleted recursively, and a child that fails to delete goes
 * unreported.
 */
package app.media

import java.io.File

/**
 * Deletes everything inside dir and keeps dir itself; a missing or unreadable dir is left alone.
 */
fun deleteContents(dir: File) {
    dir.listFiles()?.forEach { it.deleteRecursively() }
}
