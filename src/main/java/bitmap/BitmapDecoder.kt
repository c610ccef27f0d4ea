/*
 * Forwards the file, the target width and height, and the decode option unchanged to
 * decodeScaledBitmap, and returns its bitmap.
 */
package bitmap

import android.graphics.Bitmap
import app.bitmap.decodeScaledBitmap
import options.DecodeOption
import java.io.File

/**
 * The single view model's name for the sampled decode (app.bitmap.decodeScaledBitmap).
 */
object BitmapDecoder {
    fun decodeSampled(file: File, width: Int, height: Int, option: DecodeOption): Bitmap =
        decodeScaledBitmap(file, width, height, option)
}
