/*
 * Holds the boolean navigation argument isBatch for the password dialog, stores it in both fields,
 * and rebuilds it from a Bundle.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import util.ToStringBuilder;

public final class PasswordDialogArgs implements NavArgs {

    public final boolean isBatch;
    // The same flag under the name the dialogs' click listener reads.
    public final boolean isMultiple;

    public PasswordDialogArgs(boolean z) {
        this.isBatch = z;
        this.isMultiple = z;
    }

    /**
     * Sets the class loader before the first read, then requires the isBatch key and throws
     * IllegalArgumentException when it is absent.
     */
    public static final PasswordDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PasswordDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("isBatch")) {
            throw new IllegalArgumentException("Required argument \"isBatch\" is missing and does not have an android:defaultValue");
        }
        return new PasswordDialogArgs(bundle.getBoolean("isBatch"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordDialogArgs)) {
            return false;
        }
        // Only isBatch is compared. isMultiple always equals it, because the constructor sets both
        // fields from one argument.
        return this.isBatch == ((PasswordDialogArgs) obj).isBatch;
    }

    @Override
    public final int hashCode() {
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.appendAndClose(new StringBuilder("PasswordDialogArgs(isBatch="), this.isBatch, ')');
    }
}
