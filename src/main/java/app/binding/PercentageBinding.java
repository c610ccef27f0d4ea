/*
 * Immutable holder of one card's views, all typed as plain View, so a caller needs a cast before
 * setting an image or text on them.
 */
package app.binding;

import android.view.View;

/**
 * Binding of a view-screen grid card (item_compression_result): the image with its resolution and
 * size texts.
 */
public final class PercentageBinding {
    public final View root;
    public final View imageView;
    public final View resolutionText;
    public final View sizeText;

    public PercentageBinding(View root, View imageView, View resolutionText, View sizeText) {
        this.root = root;
        this.imageView = imageView;
        this.resolutionText = resolutionText;
        this.sizeText = sizeText;
    }
}
