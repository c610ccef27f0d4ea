/*
 * Holds a compare row's views for the original side and the converted side, all as plain View
 * fields.
 */
package bindings;

import android.view.View;

/**
 * Binding of a compare row (item_task): the picked image and its converted output side by side,
 * each with its size, resolution and bottom bar.
 */
public final class ItemTaskBinding {
    public final View root;
    public final View compressImage;
    public final View originalBottom;
    public final View originalResolution;
    public final View originalSize;
    public final View originalImage;
    public final View resultBottom;
    public final View compressResolution;
    public final View compressSize;

    /**
     * The order is mixed: compressImage first, then the original bottom, resolution, size and
     * image, then the result bottom, compress resolution and compress size. All are View, so a
     * misplaced argument compiles.
     */
    public ItemTaskBinding(View root, View compressImage, View originalBottom, View originalResolution, View originalSize, View originalImage, View resultBottom, View compressResolution, View compressSize) {
        this.root = root;
        this.compressImage = compressImage;
        this.originalBottom = originalBottom;
        this.originalResolution = originalResolution;
        this.originalSize = originalSize;
        this.originalImage = originalImage;
        this.resultBottom = resultBottom;
        this.compressResolution = compressResolution;
        this.compressSize = compressSize;
    }
}
