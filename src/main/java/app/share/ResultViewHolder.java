/*
 * Maps each ImageFormat to a switch case number through its ordinal; the table is filled once,
 * when the class loads.
 */
package app.share;

import formats.ImageFormat;

/**
 * Branch table of ShareActions.selectModeMenu: the value at each ImageFormat ordinal is the case
 * that format takes (1 JPG, 2 JPEG, 3 PNG, 4 WEBP, 5 BMP, 6 PDF, 7 GIF).
 */
public final class ResultViewHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum, so every ordinal is a valid index; an ordinal not set
        // below stays 0, which matches none of the cases 1 to 7.
        int[] mapping = new int[ImageFormat.values().length];
        mapping[ImageFormat.JPG.ordinal()] = 1;
        mapping[ImageFormat.JPEG.ordinal()] = 2;
        mapping[ImageFormat.PNG.ordinal()] = 3;
        mapping[ImageFormat.WEBP.ordinal()] = 4;
        mapping[ImageFormat.BMP.ordinal()] = 5;
        mapping[ImageFormat.PDF.ordinal()] = 6;
        mapping[ImageFormat.GIF.ordinal()] = 7;
        $EnumSwitchMapping$0 = mapping;
    }
}
