/*
 * Describes the navigation from the single-image screen to the password dialog, with one "isBatch"
 * flag in its bundle. equals, hashCode and toString all rest on that flag.
 */
package app.coroutines;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;

public final class ActionToPasswordDialog implements NavDirections {
    /**
     * Fixed at false, so all instances compare equal.
     */
    public final boolean isBatch = false;

    @Override
    public final int getActionId() {
        return R.id.action_singleFragment_to_passwordDialog;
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
            // Null or any other type gives false.
            if (!(object instanceof ActionToPasswordDialog)) {
                return false;
            }
            return isBatch == ((ActionToPasswordDialog) object).isBatch;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode values, so false always yields 1237.
        return isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSingleFragmentToPasswordDialog(" +
               "isBatch=" + isBatch +
               ')';
    }
}
