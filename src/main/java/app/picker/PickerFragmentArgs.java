/*
 * Navigation arguments for the picker screen. fromBundle reads them from a Bundle, and equality
 * compares the three flags by value. isActionFromHome and isActionForBatch are required, while
 * isActionFromIntent is optional.
 */
package app.picker;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PickerFragmentArgs implements NavArgs {

    public final boolean isActionFromHome;
    public final boolean isActionForBatch;
    public final boolean isActionFromIntent;

    public PickerFragmentArgs(boolean isActionFromHome, boolean isActionForBatch,
                              boolean isActionFromIntent) {
        this.isActionFromHome = isActionFromHome;
        this.isActionForBatch = isActionForBatch;
        this.isActionFromIntent = isActionFromIntent;
    }

    public static final PickerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PickerFragmentArgs.class.getClassLoader());
        // A missing required key throws IllegalArgumentException instead of silently reading
        // false, which is what getBoolean returns for an absent key.
        if (!bundle.containsKey("isActionFromHome")) {
            throw new IllegalArgumentException(
                    "Required argument \"isActionFromHome\" is missing and does not have an android:defaultValue");
        }
        boolean isActionFromHome = bundle.getBoolean("isActionFromHome");
        if (!bundle.containsKey("isActionForBatch")) {
            throw new IllegalArgumentException(
                    "Required argument \"isActionForBatch\" is missing and does not have an android:defaultValue");
        }
        boolean isActionForBatch = bundle.getBoolean("isActionForBatch");
        // An absent isActionFromIntent defaults to false rather than failing.
        boolean isActionFromIntent =
                bundle.containsKey("isActionFromIntent") && bundle.getBoolean("isActionFromIntent");
        return new PickerFragmentArgs(isActionFromHome, isActionForBatch, isActionFromIntent);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PickerFragmentArgs)) {
            return false;
        }
        PickerFragmentArgs that = (PickerFragmentArgs) object;
        // Equality compares all three flags in the same order hashCode combines them, so equal
        // arguments always hash alike.
        return isActionFromHome == that.isActionFromHome
                && isActionForBatch == that.isActionForBatch
                && isActionFromIntent == that.isActionFromIntent;
    }

    @Override
    public int hashCode() {
        // Each flag contributes the values Boolean.hashCode uses (1231 for true, 1237 for false),
        // combined with the multiplier 31. With all three false: 31 * 1237 + 1237 = 39584, then 31
        // * 39584 + 1237 = 1228341.
        int result = (isActionFromHome ? 1231 : 1237);
        result = 31 * result + (isActionForBatch ? 1231 : 1237);
        result = 31 * result + (isActionFromIntent ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "PickerFragmentArgs(isActionFromHome=" + isActionFromHome
                + ", isActionForBatch=" + isActionForBatch
                + ", isActionFromIntent=" + isActionFromIntent + ")";
    }
}
