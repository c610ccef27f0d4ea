/*
 * Holds the boolean navigation argument isBatch for the percentage dialog, copies it into
 * isMultiple, and rebuilds it from a Bundle that must contain the key.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import util.ToStringBuilder;

public final class PercentageDialogArgs implements NavArgs {

    public final boolean isBatch;
    // The same flag under the name the dialogs' click listener reads.
    public final boolean isMultiple;

    public PercentageDialogArgs(boolean z) {
        this.isBatch = z;
        this.isMultiple = z;
    }

    public static final PercentageDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PercentageDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("isBatch")) {
            // An absent key is an error rather than a default of false, while a present key of
            // another type reads as false.
            throw new IllegalArgumentException("Required argument \"isBatch\" is missing and does not have an android:defaultValue");
        }
        return new PercentageDialogArgs(bundle.getBoolean("isBatch"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageDialogArgs)) {
            return false;
        }
        return this.isBatch == ((PercentageDialogArgs) obj).isBatch;
    }

    @Override
    public final int hashCode() {
        // These are the Boolean.hashCode values for true and false, so equal arguments hash alike.
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.appendAndClose(new StringBuilder("PercentageDialogFragmentArgs(isBatch="), this.isBatch, ')');
    }
}
