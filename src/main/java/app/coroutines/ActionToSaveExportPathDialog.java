/*
 * Describes a navigation from the finished single-image screen to the save-export-path dialog,
 * sending one "isBatch" flag. That flag alone decides equals, hashCode and toString.
 */
package app.coroutines;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;

public final class ActionToSaveExportPathDialog implements NavDirections {
    /**
     * Constant false, so all instances are interchangeable.
     */
    public final boolean isBatch = false;

    @Override
    public final int getActionId() {
        // This action id starts from the done screen rather than the single screen.
        return R.id.action_singleDoneFragment_to_saveExportPathDialog;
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
            if (!(object instanceof ActionToSaveExportPathDialog)) {
                return false;
            }
            return isBatch == ((ActionToSaveExportPathDialog) object).isBatch;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode style, so false gives 1237.
        return isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActionSingleDoneFragmentToSaveExportPathDialog(" +
               "isBatch=" + isBatch +
               ')';
    }
}
