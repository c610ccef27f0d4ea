/*
 * Converts the single screen's one input: picks the PDF or the source file, records its details
 * with the metadata reader, converts, then reports success or sends an error event.
 */
package app.coroutines

import android.net.Uri
import app.event.ErrorEvent
import com.dravodex.imgconverterpro.ui.single.SingleViewModel

suspend fun singleFileLoader(model: SingleViewModel, source: Uri) {
    model.prepareConversion()

    // Calculate Source URIs
    val imageUri = Uri.parse(if (model.isPdf()) model.pdfFile.value.uri else model.getSourceFile().uri)

    val startExtra = model.inputName
    val sourcePath = model.getSourceFile().path
    val compressEnabled = model.isCompressEnabled()
    val formatExtension = model.getTargetFormat().extension
    model.metadataReader.record(startExtra, sourcePath, compressEnabled, formatExtension)

    val sourceUris = arrayListOf(imageUri)

    val outputNames = arrayListOf(model.getOutputName())

    val destinationRoot = model.getTargetFormat().extension
    // Both lists hold one entry, and the target extension is passed as the destination root.
    val conversionFinished = model.converter.convert(source, sourceUris, outputNames, destinationRoot)

    if (conversionFinished) {
        model.onConversionSuccess()
    } else {
        model.events.send(ErrorEvent())
    }
}
