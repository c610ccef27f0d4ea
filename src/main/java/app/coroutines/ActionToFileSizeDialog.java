/*
 * Describes a navigation from the single-image screen to the file-size dialog, bundling one flag
 * under the key "isBatch". Equality, hashing and text form all depend on that flag alone.
 */
package app.coroutines;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;

public final class ActionToFileSizeDialog implements NavDirections {
    /**
     * Always false here, so every instance is equal and carries isBatch=false to the dialog.
     */
    public final boolean isBatch = false;

    @Override
    public final int getActionId() {
        return R.id.action_singleFragment_to_fileSizeDialogFragment;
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
            if (!(object instanceof ActionToFileSizeDialog)) {
                return false;
            }
            return isBatch == ((ActionToFileSizeDialog) object).isBatch;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 values as Boolean.hashCode, so false hashes to 1237.
        return isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSingleFragmentToFileSizeDialogFragment(" +
               "isBatch=" + isBatch +
               ')';
    }
}
