/*
 * Shared helpers for the converter screens: fixed resolutions and empty placeholder task and PDF
 * files, one coroutine error handler exposed under three field names, permission and file-name
 * checks, guarded navigation and activity lookup, MIME types from file extensions, and reading
 * image URIs from a shared intent. Many helpers catch exceptions and fall back to null, false or
 * their input instead of throwing, so callers must handle those fallback values.
 */
package app.convert

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.config.FeatureFlags
import com.dravodex.imgconverterpro.helper.model.PdfFile
import com.dravodex.imgconverterpro.helper.model.Resolution
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils2 {

    /**
     * Points at the object itself, so Java callers can reach it as a static field.
     */
    @JvmField
    val instance = this

    /**
     * 1024 by 1024, the resolution emptyTaskFile carries.
     */
    val defaultResolution = Resolution(1024, 1024)
    @JvmField
    val zeroResolution = Resolution(0, 0)
    val maxResolution = Resolution(Int.MAX_VALUE, Int.MAX_VALUE)
    @JvmField
    val emptyTaskFile = TaskFile("", "0.0", defaultResolution, "")
    @JvmField
    val emptyPdfFile = PdfFile("", "")

    // Handler for uncaught coroutine exceptions
    @JvmField
    val ioContext = CoroutineErrorHandler(CoroutineExceptionHandler)

    // The same handler under the name the saved-storage repository adds to its context.
    @JvmField
    val exceptionHandler = ioContext

    // The name the results screen's reset reads.
    @JvmField
    val errorHandler = ioContext

    /** allPermissionsGranted under the name the picker's permission callback calls. */
    @JvmStatic
    fun isAllGranted(permissions: Map<String, Boolean>) = allPermissionsGranted(permissions)

    /**
     * iterate map to find if a permissions are granted
     */
    @JvmStatic
    fun allPermissionsGranted(permissions: Map<String, Boolean>): Boolean {
        // Stops at the first denied entry; an empty map yields true.
        permissions.forEach { if (!it.value) return false }
        return true
    }

    /**
     * Returns the controller only when its current destination id equals id. It returns null when
     * another destination, or none, is current, or when findNavController throws because the
     * fragment has no navigation host.
     */
    @JvmStatic
    fun findFileWithId(id: Int, fragment: Fragment) : NavController? {
        return try {
            val navController = fragment.findNavController()
            if (navController.currentDestination?.id == id) navController
            else null

        } catch (ignored: Exception) {
            return null
        }
    }

    /**
     * Matching is by case-sensitive suffix: "scan.pdf" gives application/pdf, while "scan.PDF" or
     * an unknown extension falls to image/jpeg.
     */
    fun getMimeType(filePath: String): String {
        return when {
            filePath.run { endsWith(".jpg") || endsWith(".jpeg")} -> "image/jpeg"
            filePath.endsWith(".pdf") -> "application/pdf"
            filePath.endsWith(".webp") -> "image/webp"
            filePath.endsWith(".png") -> "image/png"
            filePath.endsWith(".gif") -> "image/gif"
            filePath.endsWith(".bmp") -> "image/bmp"
            else -> "image/jpeg"
        }
    }

    /**
     * Whitespace at both ends is dropped before counting, so "  ab " gives 2.
     */
    @JvmStatic
    fun getTrimmedLength(text: EditText) = text.text.toString().trim().length

    /** The fragment's activity, or null when it has none (getFileOrNull). */
    @JvmStatic
    fun findActivity(fragment: Fragment): FragmentActivity? = getFileOrNull(fragment)

    @JvmStatic
    fun getFileOrNull(fragment: Fragment): FragmentActivity?  {
        return try {
            // requireActivity throws when the fragment is not attached, and that becomes null
            // here.
            fragment.requireActivity()

        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Example: "a:b" is rejected for its colon, ".hidden" for its leading dot, and a name of 256
     * characters for its length; any exception inside also yields false.
     */
    @JvmStatic
    fun isValidFileName(fileName: String): Boolean {
        try {
            val illegalChars = listOf('\\', '/', ':', '*', '?', '"', '<', '>', '|')
            if (fileName.isBlank()
                || fileName.length > 255
                || fileName.startsWith(".")
                || fileName.startsWith(",")) return false

            // Reserved names are matched whole and case-insensitively, so "con" is rejected but
            // "icon" is not.
            FeatureFlags.reservedNames.forEach { if (fileName.equals(it, true)) return false }
            // The lambda's return exits the whole function on an illegal character; if none is
            // found, forEach yields Unit, which let turns into true.
            return (fileName.forEach { c -> if (illegalChars.contains(c)) return false})
                .let { true }

        } catch (ignore: Exception) {}
        return false
    }

    /**
     * Navigates only while the fragment is added and the current destination matches id, so a
     * repeated call after the first navigation has left that destination does nothing; failures
     * are swallowed.
     */
    @JvmStatic
    fun observeById(fragment: Fragment, id: Int, action: NavDirections) {
        try {
            if (fragment.isAdded) {
                val navController = fragment.findNavController()
                if (navController.currentDestination?.id == id) navController.navigate(action)
            }

        } catch (ignored: Exception) {}
    }

    @JvmStatic
    fun reportException(throwable: Throwable) {
        try {
            val ex = throwable as? Exception ?: Exception("Unknown exception")

        } catch (unused: Exception) {}
    }

    @JvmStatic
    fun dimView(view: View) {
        view.background?.alpha = 150
    }

    @JvmStatic
    fun setCursorPosition(text: EditText, position: Int) {
        // setSelection throws when position lies outside the text, and the cursor then stays where
        // it was.
        try {
            text.setSelection(position)
        } catch (ignored: Exception) {}
    }

    fun toMediaUri(uri: Uri): Uri {
        return try {
            val uriPath: String = uri.toString()
            val imageId: String = uriPath.substringAfterLast("/")
            val mediaUri = Uri.parse("content://media/external_primary/images/media/$imageId")
            mediaUri
        } catch (unused: Exception) {
            uri
        }
    }

    /**
     * Returns null for a null intent, for a missing clip data, or on any exception; otherwise it
     * returns the stream extra, or the URIs read from the clip data.
     */
    suspend fun getIntentImageUris(intent: Intent?) : List<Uri>? {
        intent ?: return null
        return try {
            val uris =
                if (FeatureFlags.useStreamExtraList) IntentUtils.getStreamExtraList(intent)
                else intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)

            // A non-empty stream extra is returned as is; only when it is null or empty are the
            // clip data items read instead.
            if (!uris.isNullOrEmpty()) return uris
            val clipData = intent.clipData
            val clipUris = clipData?.let {
                // The collector runs on the IO dispatcher.
                withContext(Dispatchers.IO, ClipUriCollector(it, null) as suspend CoroutineScope.() -> List<Uri>)
            } ?: return null

            clipUris
        } catch (ignore: Exception) { null }
    }

    /** The empty PDF output, under the name the single view model reads. */
    val emptyFile get() = emptyPdfFile
}
