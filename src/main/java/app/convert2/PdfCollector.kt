/*
 * Collects files from source's documents directory, in the order listFilesNewestFirst returns
 * them, into ResultList entries. Each entry carries a first-page preview bitmap, or null when
 * rendering throws. The directory comes from a suspending getDocumentsDir call, and each Uri comes
 * from source.prefs.getUri.
 */
package app.convert2

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.dravodex.imgconverterpro.helper.model.result.ResultList
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PdfCollector(private val source: ImageFolder) : suspend (CoroutineScope) -> List<ResultList> {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<ResultList> {
        val pdfResults = mutableListOf<ResultList>()

        val pdfFiles = ImageFolder.listFilesNewestFirst(source, suspendCoroutineUninterceptedOrReturn<File> { source.getDocumentsDir(it) })
        pdfFiles.forEach  { pdfResult->
            val uriPath=pdfResult.absolutePath
            // The check is case-sensitive and needs no dot. "A.PDF" is skipped, while "mypdf" is
            // kept and then fails to render.
            if (uriPath.endsWith("pdf", false)) {

                // first page rendered at a fifth of its size as a preview
                val imageBitmap =try {
                    val fileDescriptor = ParcelFileDescriptor.open(File(uriPath), ParcelFileDescriptor.MODE_READ_ONLY)

                    fileDescriptor?.let {
                        val pdfRenderer = PdfRenderer(fileDescriptor)
                        val page = pdfRenderer.openPage(0)
                        // Page sizes are in points. For example, a 600x800 page gives a 120x160
                        // bitmap. A page under 5 points wide gives width 0, createBitmap throws,
                        // and the preview becomes null.
                        val bitmap = Bitmap.createBitmap((page.width * 0.2f).toInt(), (page.height * 0.2f).toInt(), Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // The page is closed before the renderer because PdfRenderer needs open
                        // pages closed before close(). The renderer also closes the descriptor.
                        page.close()
                        pdfRenderer.close()
                        bitmap
                    }
                } catch (e: Exception) {
                   null
                }

                val name = try {
                    // A null segment or a parse failure becomes "unknown".
                    Uri.parse(uriPath).lastPathSegment
                } catch (e: Exception) {
                    null
                } ?: "unknown"
                val pdfUri=   source.prefs.getUri(File(uriPath))

                pdfResults.add(ResultList(uriPath, name, pdfUri, imageBitmap))
            }
        }

        return pdfResults.toList()
    }



}
