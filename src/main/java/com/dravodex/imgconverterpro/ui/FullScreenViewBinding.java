/*
 * Stores its two constructor arguments as they come, in final fields, so a binding never switches
 * views.
 */
package com.dravodex.imgconverterpro.ui;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

/**
 * View binding of fragment_full_screen_view, whose root is the zoomable image itself; e is that
 * image.
 */
public final class FullScreenViewBinding {
    public final TouchImageView rootView;
    public final TouchImageView e;

    public FullScreenViewBinding(TouchImageView rootView, TouchImageView image) {
        this.rootView = rootView;
        this.e = image;
    }
}
