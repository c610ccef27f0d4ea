/*
 * Creates scratch files for images and PDFs by trying a fixed series of storage locations, copies
 * content URIs into local files, and wraps PDF building with a fallback to a second input.
 * createCacheFile is the hub: the path helpers, the sharing copy, the camera file and the URI copy
 * all go through it. createFileIn does the actual creation on disk behind internalLock.
 * resolveSourcePath tries up to three ways to turn a Uri into a local file and accepts the first
 * one that FileUtils.isImageFile approves. The PDF helpers run their tasks on the IO dispatcher
 * and turn any exception into a null result.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import app.permissions.FeatureFlags
import app.convert.FileUtils
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MediaFileManager(val context: Context) {
    /**
     * Held across directory creation and createNewFile so that concurrent callers cannot race on
     * the same directories.
     */
    private val internalLock = Mutex()
    private val externalLock = Mutex()
    private val fileLock = Mutex()
    val sourceLock = Mutex()
    val shareLock = Mutex()
    /**
     * This is the JPEG quality on Bitmap.compress's 0–100 scale, used only by the re-encode
     * fallback in copyUriToCache.
     */
    val jpegQuality = 90
    val helper = FileHelper(context)

    suspend fun createCacheFile(
        folder: String,
        fileType: String = ".jpeg",
        fileName: String? = null
    ): File {
        // A caller-supplied fileName is used as given, without checking it against fileType.
        // Without one, ".pdf" yields "PDF_<randomId>.pdf" and any other type, for example ".png",
        // yields "IMG_<randomId>.png".
        val safeName =
            fileName ?: if (fileType == ".pdf") "PDF_${FileUtils.randomId()}$fileType" else {
                "IMG_${FileUtils.randomId()}$fileType"
            }

        // Try each storage location in turn until a file can be created.
        try {
            // Each attempt targets base/<subdir>/<folder>/<name>, for example
            // cacheDir/InternalCache/Share/IMG_x.jpeg. Any exception here, including a name that
            // already exists, moves on to the next location.
            return createFileIn(
                File(
                    context.applicationContext.cacheDir,
                    "InternalCache"
                ), folder, safeName
            )
        } catch (_: Exception) {
        }
        try {
            return createFileIn(
                File(
                    context.applicationContext.externalCacheDir,
                    "ExternalCache"
                ), folder, safeName
            )
        } catch (_: Exception) {
        }
        try {
            return createFileIn(
                File(
                    context.applicationContext.filesDir,
                    "InternalFiles"
                ), folder, safeName
            )
        } catch (_: Exception) {
        }
        try {
            return createFileIn(
                File(
                    context.applicationContext.getExternalFilesDir(null),
                    "ExternalFiles"
                ),
                folder,
                safeName
            )
        } catch (_: Exception) {
        }
        try {
            // The last two fallbacks ignore folder and only build a File object in Downloads
            // without creating it on disk, so the caller may get a path that does not exist yet.
            return withContext(Dispatchers.IO) {
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    safeName
                )
            }!!
        } catch (_: Exception) {
        }
        try {
            return withContext(Dispatchers.IO) { File("/sdcard/Download", safeName) }!!
        } catch (e: Exception) {
            // Reached only when even the last File construction throws; the IOException carries
            // that final error.
            throw IOException("All possibility failed $e")
        }
    }

    suspend fun createCacheFilePath(
        folder: String,
        fileType: String = ".jpeg",
        fileName: String? = null
    ): String {
        return createCacheFile(folder, fileType, fileName).absolutePath
    }

    /** createCacheFilePath under the name the single screen's save steps call. */
    suspend fun createPath(folder: String, fileType: String) = createCacheFilePath(folder, fileType)

    /**
     * The copy goes under the Share folder with the caller's name. If that name already exists in
     * the internal cache, createNewFile rejects it there and the copy lands in the next location
     * instead.
     */
    suspend fun copyForSharing(path: String, fileName: String): String {
        val output = createCacheFilePath(
            "Share",
            ".jpeg",
            fileName
        )
        FileUtils.instance.copyFile(File(path), File(output))
        return output
    }

    /**
     * type is used as the parent directory first, and folder is tried only if that throws. A null
     * fileName makes both File constructors throw, so the result is null.
     */
    suspend fun loadCachedPath(folder: String, type: String, fileName: String?): String? {
        try {
            val path = withContext(Dispatchers.IO) {
                File(type, fileName)
            }.absolutePath
            return path
        } catch (_: Exception) {
        }

        try {
            val path = withContext(Dispatchers.IO) {
                File(folder, fileName)
            }.absolutePath
            return path
        } catch (_: Exception) {
        }

        return null
    }

    /**
     * Tries the compressed files first and the source files only if that throws; null when both
     * fail.
     */
    suspend fun buildPdf(imagePaths: List<TaskList>, password: String): String? {
        try {
            // withContext rethrows any failure from the task here, which is what lets the catch
            // fall through to the second attempt.
            return withContext(Dispatchers.IO) {
                MergePdfTask(this@MediaFileManager, password,
                    imagePaths,
                    false
                ).execute()
            }
        } catch (_: Exception) {
        }

        try {
            return withContext(Dispatchers.IO) {
                MergePdfTask(this@MediaFileManager, password,
                    imagePaths,
                    true
                ).execute()
            }
        } catch (_: Exception) {
        }

        return null
    }

    /**
     * One image to one PDF: the converted output first, the source image only if that throws;
     * null when both fail.
     */
    suspend fun handlePdf(sourcePath: String, outputPath: String, password: String): String? {
        try {
            return withContext(Dispatchers.IO) { ImagePdfTask(this@MediaFileManager, password, outputPath).execute() }
        } catch (_: Exception) {
        }

        try {
            return withContext(Dispatchers.IO) { ImagePdfTask(this@MediaFileManager, password, sourcePath).execute() }
        } catch (_: Exception) {
        }

        return null
    }

    suspend fun resolveSourcePath(uri: Uri?): String? {
        // A null uri returns null before any IO is done.
        val candidate = uri ?: return null
        // An exception from isImageFile counts as rejection, the same as a false result, so the
        // next strategy is tried.
        val direct = copyUriToCache(candidate)
        if (direct != null && (try {
                FileUtils.isImageFile(direct.absolutePath)
            } catch (_: Exception) {
                false
            })
        ) {
            return direct.absolutePath
        }

        val proxy = withContext(Dispatchers.IO) {
            ContentUriCopier(this@MediaFileManager, candidate)()
        }
        if (proxy != null && (try {
                FileUtils.isImageFile(proxy.absolutePath)
            } catch (_: Exception) {
                false
            })
        ) {
            return proxy.absolutePath
        }

        // The third strategy runs only when FeatureFlags.aboveAndroid10 is set; otherwise it is
        // skipped as null.
        val cameraFallback = if (FeatureFlags.aboveAndroid10) {
            withContext(Dispatchers.IO) {
                UriImageSaver(this@MediaFileManager, candidate)()
            }
        } else {
            null
        }
        if (cameraFallback != null && (try {
                FileUtils.isImageFile(cameraFallback.absolutePath)
            } catch (_: Exception) {
                false
            })
        ) {
            return cameraFallback.absolutePath
        }

        return null
    }

    /**
     * A random name plus ".jpeg" goes into the Camera folder. If the name collides,
     * createCacheFile moves on to its next location.
     */
    suspend fun createCameraFile(): File {
        return createCacheFile(
            "Camera",
            ".jpeg",
            "${FileUtils.randomName()}.jpeg"
        )
    }

    // Errors are swallowed here; the following file creation reports them.
    private fun ensureDirectory(dir: File) {
        // The result of mkdirs is not checked. The not-writable exception is caught at once, so
        // the call only attempts creation, and createNewFile in createFileIn is what finally
        // decides.
        try {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (!dir.canWrite()) {
                throw IOException("Failed to create directory or dir is not writable. $dir")
            }
        } catch (_: Exception) {
        }
    }

    private suspend fun createFileIn(base: File, folder: String, fileName: String): File =
        internalLock.withLock {
            // The folder is joined under base; both directories are ensured before the file is
            // created.
            val parent = File(base, folder)
            ensureDirectory(base)
            ensureDirectory(parent)
            val target = File(parent, fileName)
            val created = withContext(Dispatchers.IO) {
                // createNewFile returns false when the name already exists and throws when the
                // parent directory is missing. Both outcomes surface as an exception to
                // createCacheFile.
                target.createNewFile()
            }
            if (!created) {
                throw IOException("Failed to create file in $base directory. $target")
            }
            target
        }

    private suspend fun copyUriToCache(uri: Uri): File? {
        return try {
            var cacheFile: File? = null
            val resolver = context.applicationContext.contentResolver
            // If openInputStream returns null, the block is skipped, cacheFile stays null and the
            // method returns null.
            resolver.openInputStream(uri)?.use { inputStream ->
                try {
                    // The name always ends in .jpeg in the Source folder, whatever the stream
                    // actually holds.
                    cacheFile = createCacheFile("Source")
                    FileOutputStream(cacheFile).use { output ->
                        inputStream.use { input ->
                            input.copyTo(output, 8 * 1024)
                        }
                    }
                } catch (_: Exception) {
                    // Copy failed: re-encode the stream as JPEG into a new file.
                    cacheFile = createCacheFile("Source")
                    // If decodeStream returns null, nothing is written and the newly created file
                    // stays empty.
                    FileOutputStream(cacheFile).use { output ->
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, jpegQuality, output)
                        bitmap?.recycle()
                    }
                }
            }
            cacheFile
        } catch (_: Exception) {
            // Any failure, including the final IOException from createCacheFile, is reported as
            // null.
            null
        }
    }
}
