/*
 * Describes the navigation from the single-image screen to the multiple-resize dialog, with one
 * "isBatch" flag in its bundle. equals, hashCode and toString are all built on that flag.
 */
package app.coroutines;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;

public final class ActionToMultipleResizeDialog implements NavDirections {
    /**
     * Fixed at false, so all instances compare equal and send the same bundle.
     */
    public final boolean isBatch = false;

    @Override
    public final int getActionId() {
        return R.id.action_singleFragment_to_multipleResizeDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isBatch", isBatch);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            boolean z;
            // Any other type, null included, yields false.
            if (object instanceof ActionToMultipleResizeDialog) {
                z = isBatch ==
                    ((ActionToMultipleResizeDialog) object).isBatch;
            } else {
                z = false;
            }
            return z;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode values: 1231 for true, 1237 for false, so every instance here gives
        // 1237.
        return isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSingleFragmentToMultipleResizeDialog(" +
               "isBatch=" + isBatch +
               ')';
    }
}
