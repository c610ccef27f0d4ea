/*
 * Sets a header listener that makes ImageDecoder use software memory for decoded bitmaps.
 */
package app.media;

import android.graphics.ImageDecoder;

/**
 * Header-decoded listener that configures the ImageDecoder before decoding.
 */
public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // With the software allocator the pixels stay in ordinary memory, so the bitmap can be
        // read or drawn on a software Canvas.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
