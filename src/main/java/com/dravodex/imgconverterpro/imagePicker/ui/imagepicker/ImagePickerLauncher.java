package com.dravodex.imgconverterpro.imagePicker.ui.imagepicker;

/**
 * Starts the in-app image picker (ImagePickerActivity) through a result launcher registered by its
 * host; the context provider is asked for the context only when the picker is launched.
 */
public final class ImagePickerLauncher {
    public final Object contextProvider;
    public final Object resultLauncher;

    public ImagePickerLauncher(Object contextProvider, Object resultLauncher) {
        this.contextProvider = contextProvider;
        this.resultLauncher = resultLauncher;
    }
}
