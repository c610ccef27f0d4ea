/*
 * Describes navigation from the done screen to the export-path dialog, which
 * DoneActionClickListener follows when the stored list is not empty. isBatch is fixed to true and
 * is sent under the key "isBatch".
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class SaveExportPathDialogAction implements NavDirections {
    public final boolean isBatch = true;

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131361875;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a fresh Bundle, so changes a caller makes to it do not reach this
        // object.
        bundle.putBoolean("isBatch", this.isBatch);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveExportPathDialogAction)) {
            return false;
        }
        SaveExportPathDialogAction saveExportPathDialogAction = (SaveExportPathDialogAction) obj;
        return this.isBatch == saveExportPathDialogAction.isBatch;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 follow Boolean.hashCode; isBatch is always true, so all instances hash to
        // 1231 and compare equal.
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(new StringBuilder("ActionMultipleDoneFragmentToSaveExportPathDialog(isBatch="), this.isBatch, ')');
    }
}
