/*
 * Holds the single boolean navigation argument isBatch for the multiple resize dialog and rebuilds
 * it from a Bundle. fromBundle requires the key, and equality and hashing use only isBatch.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import util.ToStringBuilder;

public final class MultipleResizeDialogArgs implements NavArgs {

    public final boolean isBatch;
    // The same flag under the name the resize dialog reads.
    public final boolean attached;

    public MultipleResizeDialogArgs(boolean z) {
        this.isBatch = z;
        this.attached = z;
    }

    /**
     * A missing key throws IllegalArgumentException. A key stored with another type reads as false
     * through Bundle.getBoolean.
     */
    public static final MultipleResizeDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MultipleResizeDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("isBatch")) {
            throw new IllegalArgumentException("Required argument \"isBatch\" is missing and does not have an android:defaultValue");
        }
        return new MultipleResizeDialogArgs(bundle.getBoolean("isBatch"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleResizeDialogArgs)) {
            return false;
        }
        return this.isBatch == ((MultipleResizeDialogArgs) obj).isBatch;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashCode consistent with equals.
        return this.isBatch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.appendAndClose(new StringBuilder("MultipleResizeDialogArgs(isBatch="), this.isBatch, ')');
    }
}
