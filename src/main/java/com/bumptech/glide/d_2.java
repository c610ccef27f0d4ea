/*
 * Holds one static config slot and small stateless helpers for picker thumbnails, size texts and
 * the resize dialog's number fields. No helper keeps anything between calls.
 */
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import imageload.ImageLoading;
import pickermodel.PickerConfig;

/**
 * The app's merged static helpers (kept under this name by the shrinker).
 */
public final class d_2 {
    /** The last config PickerFragment handed to the image picker. */
    public static PickerConfig c;

    /** Loads an image Uri into a picker thumbnail. */
    public static void z(ImageView imageView, Uri uri) {
        // Glide ties the request to the view's context and applies the options kept in
        // ImageLoading.options.
        Glide.with(imageView.getContext()).load(uri).apply(ImageLoading.options).into(imageView);
    }

    /** A size in kilobytes as the size texts show it: "750 KB", or "1.5 MB" from 1024 KB on. */
    public static String r(int kb) {
        // For example, 1536 KB gives 1536 / 1024.0 = 1.5, so "1.5 MB", while 1023 stays "1023 KB".
        // Locale.US keeps the decimal point a dot in any device locale.
        return kb < 1024 ? kb + " KB" : String.format(java.util.Locale.US, "%.1f MB", kb / 1024.0);
    }
    /** A resolution field's text is valid when it is a whole number from 10 to 50000 (resize dialog). */
    public static boolean y(String text) {
        try {
            // Null text, text that is not a number and numbers beyond int range all make parseInt
            // throw, which gives false; "9" and "50001" fail the range check.
            int value = Integer.parseInt(text);
            return value >= 10 && value <= 50000;
        } catch (Exception e) {
            return false;
        }
    }

    /** The trimmed text of an edited number field, or null when it is empty or not a number. */
    public static String x(android.text.Editable editable) {
        if (editable == null) {
            return null;
        }
        String text = editable.toString().trim();
        try {
            // The parse only validates, and the trimmed text itself is returned: " 12.5 " gives
            // "12.5". An empty string fails to parse and gives null.
            Double.parseDouble(text);
            return text;
        } catch (Exception e) {
            return null;
        }
    }

    /** A scaled side length as the resize dialog writes it: rounded to whole pixels. */
    public static String F(double value) {
        // Math.round of a double gives a long and rounds halves up, so 99.5 becomes "100".
        return String.valueOf(Math.round(value));
    }

    /** A resolution as the lists show it, for example "1920X1080 px". */
    public static String v(com.dravodex.imgconverterpro.helper.model.Resolution resolution) {
        return resolution.getWidth() + "X" + resolution.getHeight() + " px";
    }
}
