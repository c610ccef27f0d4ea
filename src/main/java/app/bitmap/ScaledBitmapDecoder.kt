/*
 * Works in two passes: a bounds-only read for the pixel size, then a sampled read whose bitmap is
 * scaled once to the target, with the intermediate bitmap recycled.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.resize.FitType
import java.io.File
import java.io.IOException
import kotlin.math.max

/**
 * Decodes the image file at the target size. The file is first decoded with the largest
 * power-of-two sample size that keeps it at least as large as needed, then scaled: FIT_EXACT to
 * width x height, FIT_TO_WIDTH to the width and FIT_TO_HEIGHT to the height, the other side in
 * proportion. Throws IOException when the file cannot be decoded.
 */
fun decodeScaledBitmap(file: File, width: Int, height: Int, fitType: FitType): Bitmap {
    // inJustDecodeBounds makes decodeFile load no pixels and fill only outWidth and outHeight,
    // which stay at -1 when the file cannot be read as an image.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Cannot decode $file")

    val targetWidth: Int
    val targetHeight: Int
    when (fitType) {
        FitType.FIT_EXACT -> {
            targetWidth = width
            targetHeight = height
        }
        FitType.FIT_TO_WIDTH -> {
            targetWidth = width
            // Long arithmetic keeps outHeight times width from overflowing Int; e.g. 4000x3000
            // fitted to width 800 gives 3000*800/4000 = 600.
            targetHeight = (bounds.outHeight.toLong() * width / bounds.outWidth).toInt()
        }
        FitType.FIT_TO_HEIGHT -> {
            targetWidth = (bounds.outWidth.toLong() * height / bounds.outHeight).toInt()
            targetHeight = height
        }
    }
    // A very wide or tall image can round the other side to 0 (10000x10 to width 100 gives
    // 10*100/10000 = 0), and createScaledBitmap rejects 0, so both sides are kept at least 1.
    val w = max(1, targetWidth)
    val h = max(1, targetHeight)

    var sample = 1
    // Doubles while the next sample still leaves both sides at least the target; for 4000x3000 to
    // 800x600, 2 gives 2000x1500, 4 gives 1000x750, and 8 would give 500 < 800, so sample ends at
    // 4.
    while (bounds.outWidth / (sample * 2) >= w && bounds.outHeight / (sample * 2) >= h) sample *= 2
    val decoded = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: throw IOException("Cannot decode $file")
    if (decoded.width == w && decoded.height == h) return decoded
    val scaled = Bitmap.createScaledBitmap(decoded, w, h, true)
    // createScaledBitmap can hand back its input, so the source is recycled only when a new bitmap
    // was made.
    if (scaled !== decoded) decoded.recycle()
    return scaled
}
