package helpers;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** The shrinker's outline of the API 29 colour filter the resizer tints its fields with. */
public final class BlendModeHelper {
    private BlendModeHelper() {
    }

    /** The outline's class check before the API 29 call; nothing is left to do here. */
    public static void prepare() {
    }

    public static ColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
