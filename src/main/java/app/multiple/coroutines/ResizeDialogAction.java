/*
 * Describes navigation to the resize dialog. isBatch is fixed to true and is placed in the
 * arguments under the key "isBatch".
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class ResizeDialogAction implements NavDirections {
    public final boolean isBatch = true;

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131361881;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is created on every call, so callers can modify it without touching this
        // object.
        bundle.putBoolean("isBatch", this.isBatch);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResizeDialogAction)) {
            return false;
        }
        ResizeDialogAction resizeDialogAction = (ResizeDialogAction) obj;
        return this.isBatch == resizeDialogAction.isBatch;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 follow Boolean.hashCode; since isBatch is always true, every instance
        // hashes to 1231 and equals every other.
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(new StringBuilder("ActionMultipleFragmentToMultipleResizeDialog(isBatch="), this.isBatch, ')');
    }
}
