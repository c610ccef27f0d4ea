package app.convert;

import android.graphics.ImageDecoder;

import com.dravodex.imgconverterpro.helper.model.Resolution;

import w2.n_2;

/**
 * Fills the shared holder with the header size so the caller can read it after decoding returns.
 */
public final class ResolutionHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final n_2 resolution;

    public ResolutionHeaderListener(n_2 objectRef) {
        this.resolution = objectRef;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        w2.h.e(this.resolution, "$resolution");
        w2.h.e(imageDecoder, "<anonymous parameter 0>");
        w2.h.e(imageInfo, "info");
        w2.h.e(source, "<anonymous parameter 2>");
        // Only the header size is read here; a header that never arrives leaves the holder
        // unchanged.
        this.resolution.d = new Resolution(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
    }
}
