/*
 * Navigation arguments for a save-export-path dialog, with one required boolean, isBatch, read
 * from a Bundle. equals, hashCode and toString depend on that flag alone, so two instances with
 * the same flag are interchangeable.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import util.ToStringBuilder;

public final class SaveExportPathDialogArgs implements NavArgs {
    public final boolean isBatch;

    public SaveExportPathDialogArgs(boolean z) {
        this.isBatch = z;
    }

    public static final SaveExportPathDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SaveExportPathDialogArgs.class.getClassLoader());
        // A missing isBatch key is an error rather than a default of false, even though getBoolean
        // alone would return false.
        if (bundle.containsKey("isBatch")) {
            return new SaveExportPathDialogArgs(bundle.getBoolean("isBatch"));
        }
        throw new IllegalArgumentException("Required argument \"isBatch\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SaveExportPathDialogArgs) && this.isBatch == ((SaveExportPathDialogArgs) obj).isBatch;
    }

    public final int hashCode() {
        // Matches Boolean.hashCode: 1231 for true, 1237 for false.
        return this.isBatch ? 1231 : 1237;
    }

    public final String toString() {
        return ToStringBuilder.appendAndClose(new StringBuilder("SaveExportPathDialogArgs(isBatch="), this.isBatch, ')');
    }
}
