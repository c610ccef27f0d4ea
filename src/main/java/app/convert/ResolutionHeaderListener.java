/*
 * Captures an image's size during ImageDecoder decoding. onHeaderDecoded writes a Resolution of
 * the reported width and height into the shared ObjectRef, which FileUtils.getImageResolution
 * reads back.
 */
package app.convert;

import android.graphics.ImageDecoder;

import com.dravodex.imgconverterpro.helper.model.Resolution;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResolutionHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final Ref.ObjectRef resolution;

    public ResolutionHeaderListener(Ref.ObjectRef objectRef) {
        this.resolution = objectRef;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Intrinsics.checkNotNullParameter(this.resolution, "$resolution");
        Intrinsics.checkNotNullParameter(imageDecoder, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(imageInfo, "info");
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
        // This is written before the pixels are decoded, so the size survives if decodeBitmap
        // later throws. The ref stays null if no header is read.
        this.resolution.element = new Resolution(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
    }
}
