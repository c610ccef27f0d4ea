/*
 * Describes navigation to the password dialog. isBatch is fixed to true and is packed into the
 * arguments under the key "isBatch".
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class PasswordDialogAction implements NavDirections {
    public final boolean isBatch = true;

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131361882;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so a caller that changes it leaves this object and
        // later calls unaffected.
        bundle.putBoolean("isBatch", this.isBatch);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordDialogAction)) {
            return false;
        }
        PasswordDialogAction passwordDialogAction = (PasswordDialogAction) obj;
        return this.isBatch == passwordDialogAction.isBatch;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; since isBatch is
        // always true, every instance hashes to 1231 and equals every other.
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(new StringBuilder("ActionMultipleFragmentToPasswordDialog(isBatch="), this.isBatch, ')');
    }
}
