/*
 * Builds a table indexed by image type ordinal that maps WEBP to 1, WEBP_A to 2 and ANIMATED_WEBP
 * to 3, leaving every other type at 0.
 */
package app.image.codec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

/** Maps WebP image types to switch case indexes. */
public abstract class WebpImageTypeMap {

  public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

  static {
    // Each entry is guarded on its own, so a constant missing at run time leaves only that slot at
    // 0 and does not stop class setup.
    try {
      $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
