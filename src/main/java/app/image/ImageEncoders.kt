/*
 * Encodes bitmaps into the output formats. compress picks an encoder for each format, and
 * qualityForSize and compressToStream binary-search the quality by re-encoding into memory.
 * writeBmp and writeGif assemble their files with the little-endian helpers. writeGif maps pixels
 * through paletteIndex into the palette it writes, and GifLzw packs the resulting codes into
 * sub-blocks.
 */
package app.image

import android.graphics.Bitmap
import app.permissions.FeatureFlags
import formats.ImageFormat
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * Writes the bitmap in the output format the user chose. JPG, JPEG, PNG and WEBP go through
 * Bitmap.compress; Bitmap has no GIF or BMP encoder, so those are written by [writeGif] and
 * [writeBmp]. A PDF output wraps a JPEG image (MediaFileManager.handlePdf), so PDF writes JPEG here.
 * The quality (clamped to 0..100) counts for the lossy formats only.
 */
fun Bitmap.compress(format: ImageFormat, quality: Int, stream: OutputStream): Boolean {
    // Out-of-range values are clamped first, so 150 becomes 100 and -5 becomes 0.
    val q = quality.coerceIn(0, 100)
    return when (format) {
        ImageFormat.PNG -> compress(Bitmap.CompressFormat.PNG, 100, stream)
        // WEBP_LOSSY exists only from API level 30; older devices use WEBP instead.
        ImageFormat.WEBP -> compress(
            if (FeatureFlags.aboveAndroid10) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP, q, stream
        )
        // The writers return nothing, so true is reported; a stream error throws instead.
        ImageFormat.GIF -> {
            writeGif(this, stream)
            true
        }
        ImageFormat.BMP -> {
            writeBmp(this, stream)
            true
        }
        else -> compress(Bitmap.CompressFormat.JPEG, q, stream)
    }
}

/**
 * The highest quality (1..100) whose encoding in the format stays within targetKb kilobytes, or 1
 * when none does. PNG, GIF and BMP take no quality, so they give 100.
 */
fun qualityForSize(bitmap: Bitmap, format: ImageFormat, targetKb: Int): Int {
    if (format == ImageFormat.PNG || format == ImageFormat.GIF || format == ImageFormat.BMP) return 100
    val limit = targetKb.toLong() * 1024
    var low = 1
    var high = 100
    var best = 1
    // The search relies on size growing with quality. If 60 fits but 61 does not, the mids run 50,
    // 75, 62, 56, 59, 60, 61 and best ends at 60.
    while (low <= high) {
        val mid = (low + high) / 2
        val size = ByteArrayOutputStream().also { bitmap.compress(format, mid, it) }.size()
        if (size <= limit) {
            best = mid
            low = mid + 1
        } else {
            high = mid - 1
        }
    }
    return best
}

/**
 * Encodes the bitmap at the highest quality whose size stays within targetKb kilobytes (quality 1
 * when none does; PNG ignores the quality). Null when the bitmap cannot be encoded.
 */
fun compressToStream(bitmap: Bitmap, format: Bitmap.CompressFormat, targetKb: Int): ByteArrayOutputStream? {
    val limit = targetKb.toLong() * 1024
    var low = 1
    var high = 100
    var best: ByteArrayOutputStream? = null
    while (low <= high) {
        val mid = (low + high) / 2
        val stream = ByteArrayOutputStream()
        // A failed encoding returns the best stream so far, which is null if the first attempt
        // fails.
        if (!bitmap.compress(format, mid, stream)) return best
        // A fitting stream always replaces best, but a non-fitting one does so only while nothing
        // fits. So when no quality fits, the last, lowest-quality attempt is returned.
        if (stream.size() <= limit || best == null || best.size() > limit) best = stream
        if (stream.size() <= limit) low = mid + 1 else high = mid - 1
    }
    return best
}

/**
 * Writes a 24-bit uncompressed BMP (BITMAPINFOHEADER, rows bottom-up, each padded to 4 bytes).
 * Alpha is dropped.
 */
fun writeBmp(bitmap: Bitmap, out: OutputStream) {
    val width = bitmap.width
    val height = bitmap.height
    // Rows pad to a multiple of 4 bytes: width 5 needs 15 bytes, giving (15 + 3) / 4 * 4 = 16.
    val rowSize = (width * 3 + 3) / 4 * 4
    val imageSize = rowSize * height
    val header = ByteArrayOutputStream(54)
    header.write('B'.code)
    header.write('M'.code)
    // The file size is the 54 bytes of headers plus the pixel data; it is followed by a reserved 0
    // and the pixel-data offset 54.
    header.writeIntLE(54 + imageSize)
    header.writeIntLE(0)
    header.writeIntLE(54)
    header.writeIntLE(40)
    header.writeIntLE(width)
    // A positive height means the rows are stored bottom-up, which is why the loop below starts at
    // the last row.
    header.writeIntLE(height)
    header.writeShortLE(1)
    header.writeShortLE(24)
    header.writeIntLE(0)
    header.writeIntLE(imageSize)
    header.writeIntLE(2835)
    header.writeIntLE(2835)
    header.writeIntLE(0)
    header.writeIntLE(0)
    header.writeTo(out)
    val pixels = IntArray(width)
    val row = ByteArray(rowSize)
    for (y in height - 1 downTo 0) {
        bitmap.getPixels(pixels, 0, width, 0, y, width, 1)
        for (x in 0 until width) {
            val color = pixels[x]
            // Pixels are stored as blue, green, red. toByte keeps the low 8 bits, which are blue
            // in the ARGB int, and alpha is never written.
            row[x * 3] = color.toByte()
            row[x * 3 + 1] = (color shr 8).toByte()
            row[x * 3 + 2] = (color shr 16).toByte()
        }
        // The padding bytes past width * 3 are never assigned, so they stay zero in every row.
        out.write(row)
    }
    out.flush()
}

/**
 * Writes a GIF89a image: the colours are reduced to a fixed 256-colour palette (3 bits red, 3 bits
 * green, 2 bits blue) and the indices are LZW-compressed. Alpha is dropped.
 */
fun writeGif(bitmap: Bitmap, out: OutputStream) {
    val width = bitmap.width
    val height = bitmap.height
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val data = ByteArrayOutputStream()
    data.write("GIF89a".toByteArray(Charsets.US_ASCII))
    data.writeShortLE(width)
    data.writeShortLE(height)
    // Global colour table of 256 entries, 8 bits of colour resolution.
    data.write(0xF7)
    data.write(0)
    data.write(0)
    for (i in 0 until 256) {
        // Spreads the 3-3-2 bit fields over 0..255; entry 241, for example, is (255, 145, 85).
        data.write((i shr 5 and 7) * 255 / 7)
        data.write((i shr 2 and 7) * 255 / 7)
        data.write((i and 3) * 255 / 3)
    }
    // Image descriptor: origin 0,0, full size and no local colour table, followed by the LZW
    // minimum code size 8.
    data.write(0x2C)
    data.writeShortLE(0)
    data.writeShortLE(0)
    data.writeShortLE(width)
    data.writeShortLE(height)
    data.write(0)
    data.write(8)
    GifLzw(data).encode(pixels)
    data.write(0x3B)
    data.writeTo(out)
    out.flush()
}

/**
 * Takes the top 3 bits of red and green and the top 2 of blue: 0xFF8040 gives 0xE0 | 0x10 | 0x01 =
 * 241.
 */
private fun paletteIndex(color: Int): Int =
    (color shr 16 and 0xE0) or (color shr 11 and 0x1C) or (color shr 6 and 0x03)

/** GIF's variable-width LZW over 8-bit indices, packed LSB first into sub-blocks of 255 bytes. */
private class GifLzw(private val out: ByteArrayOutputStream) {
    private val block = ByteArray(255)
    private var blockSize = 0
    private var bits = 0
    private var bitCount = 0
    private var codeSize = 9

    fun encode(pixels: IntArray) {
        val clear = 256
        val end = 257
        val table = HashMap<Int, Int>()
        var next = 258
        emit(clear)
        if (pixels.isNotEmpty()) {
            var prefix = paletteIndex(pixels[0])
            for (i in 1 until pixels.size) {
                val c = paletteIndex(pixels[i])
                // Prefix is always below 4096, so prefix and index fit in one key: 258 with 5
                // gives 66053.
                val key = prefix shl 8 or c
                val code = table[key]
                if (code != null) {
                    prefix = code
                    continue
                }
                emit(prefix)
                // Adding code 512 makes next 513, which widens later codes to 10 bits; the width
                // grows no further than 12.
                if (next < 4096) {
                    table[key] = next++
                    if (next > 1 shl codeSize && codeSize < 12) codeSize++
                } else {
                    // The clear code goes out at the current width before the width resets to 9,
                    // and the table then restarts empty.
                    emit(clear)
                    table.clear()
                    next = 258
                    codeSize = 9
                }
                prefix = c
            }
            emit(prefix)
        }
        emit(end)
        // Leftover bits, fewer than 8, go out as a final zero-padded byte.
        if (bitCount > 0) writeByte(bits and 0xFF)
        flushBlock()
        out.write(0)
    }

    private fun emit(code: Int) {
        bits = bits or (code shl bitCount)
        bitCount += codeSize
        while (bitCount >= 8) {
            writeByte(bits and 0xFF)
            bits = bits ushr 8
            bitCount -= 8
        }
    }

    private fun writeByte(b: Int) {
        block[blockSize++] = b.toByte()
        if (blockSize == 255) flushBlock()
    }

    private fun flushBlock() {
        // An empty block is skipped because a zero count byte would end the image data early.
        if (blockSize == 0) return
        out.write(blockSize)
        out.write(block, 0, blockSize)
        blockSize = 0
    }
}

private fun ByteArrayOutputStream.writeShortLE(value: Int) {
    write(value and 0xFF)
    write(value shr 8 and 0xFF)
}

private fun ByteArrayOutputStream.writeIntLE(value: Int) {
    writeShortLE(value and 0xFFFF)
    writeShortLE(value ushr 16)
}
