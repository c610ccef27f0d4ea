/*
 * Holds one static flag for lossy WebP support, copied once from FeatureFlags.aboveAndroid10 when
 * the class initialises.
 */
package util;

import app.permissions.FeatureFlags;

/**
 * Platform checks under the converter view model's names: lossy WebP encoding exists from API 30
 * (FeatureFlags.aboveAndroid10).
 */
public final class Platform {
    public static final boolean supportsWebpLossy = FeatureFlags.aboveAndroid10;

    private Platform() {
    }
}
