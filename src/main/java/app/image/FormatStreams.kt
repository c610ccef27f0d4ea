package app.image

import android.graphics.Bitmap
import formats.ImageFormat
import java.io.ByteArrayOutputStream

/**
 * compressToStream for an output format: the encoding at the highest quality that stays within
 * targetKb kilobytes (see [qualityForSize]); GIF and BMP are written by the encoders here.
 */
fun compressToStream(bitmap: Bitmap, format: ImageFormat, targetKb: Int): ByteArrayOutputStream? =
    ByteArrayOutputStream().takeIf { bitmap.compress(format, qualityForSize(bitmap, format, targetKb), it) }
