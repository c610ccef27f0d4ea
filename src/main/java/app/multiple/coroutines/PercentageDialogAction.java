/*
 * Describes navigation to the percentage dialog. isBatch is fixed to true and is sent in the
 * arguments under the key "isBatch".
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class PercentageDialogAction implements NavDirections {
    public final boolean isBatch = true;

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131361883;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call returns a fresh Bundle, so changes a caller makes to it never reach this
        // object.
        bundle.putBoolean("isBatch", this.isBatch);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageDialogAction)) {
            return false;
        }
        PercentageDialogAction percentageDialogAction = (PercentageDialogAction) obj;
        return this.isBatch == percentageDialogAction.isBatch;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false; because isBatch is always true,
        // all instances hash to 1231 and compare equal.
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(new StringBuilder("ActionMultipleFragmentToPercentageDialogFragment(isBatch="), this.isBatch, ')');
    }
}
