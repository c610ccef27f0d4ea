/*
 * Each constant holds one lowercase extension, exposed twice as plain Java fields; JPG and JPEG
 * are separate constants with different extensions.
 */
package formats

/**
 * Output formats the converter offers, each with its file extension (no dot). The option panels
 * switch on the ordinal: 0 and 1 are the JPEG family, 3 shows the WebP note and 5 the PDF options,
 * so the order must stay as it is.
 */
enum class ImageFormat(@JvmField val extension: String) {
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png"),
    WEBP("webp"),
    GIF("gif"),
    PDF("pdf"),
    BMP("bmp");

    /** The extension under the name the results grid and its share action read. */
    @JvmField
    val ext: String = extension
}
