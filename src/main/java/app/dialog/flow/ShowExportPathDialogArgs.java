/*
 * Navigation arguments for a show-export-path dialog, with one required boolean read from a Bundle
 * under the key isPdf. equals, hashCode and toString depend only on that flag.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import util.ToStringBuilder;

public final class ShowExportPathDialogArgs implements NavArgs {
    public final boolean isPdf;

    public ShowExportPathDialogArgs(boolean z) {
        this.isPdf = z;
    }

    public static final ShowExportPathDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ShowExportPathDialogArgs.class.getClassLoader());
        // A Bundle without isPdf is rejected with IllegalArgumentException instead of defaulting
        // to false.
        if (bundle.containsKey("isPdf")) {
            return new ShowExportPathDialogArgs(bundle.getBoolean("isPdf"));
        }
        throw new IllegalArgumentException("Required argument \"isPdf\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowExportPathDialogArgs) && this.isPdf == ((ShowExportPathDialogArgs) obj).isPdf;
    }

    public final int hashCode() {
        // Boolean.hashCode values: 1231 for true, 1237 for false, consistent with equals.
        return this.isPdf ? 1231 : 1237;
    }

    public final String toString() {
        return ToStringBuilder.appendAndClose(new StringBuilder("ShowExportPathDialogArgs(isPdf="), this.isPdf, ')');
    }
}
