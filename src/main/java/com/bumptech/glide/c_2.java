package com.bumptech.glide;

import java.io.File;

/**
 * The app's merged static slots (kept under this name by the shrinker).
 */
public final class c_2 {
    /** The file of the last crop: the single screen and batch edit take it as the cropped image. */
    public static File f;
}
