package app.convert2

import com.dravodex.imgconverterpro.helper.model.result.ResultList
import kotlinx.coroutines.coroutineScope

// The app's converted files in its own folders, as the below-Android-11 results screen loads them.

/** The images in the app's Pictures folder, newest first (ImageCollector). */
suspend fun ImageFolder.collectImages(): List<ResultList> = coroutineScope { ImageCollector(this@collectImages)(this) }

/** The PDFs in the app's Documents folder, newest first, with a preview of their first page (PdfCollector). */
suspend fun ImageFolder.collectPdfs(): List<ResultList> = coroutineScope { PdfCollector(this@collectPdfs)(this) }
