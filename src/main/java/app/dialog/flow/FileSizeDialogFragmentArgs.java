/*
 * Navigation arguments for a file-size dialog, carrying one required boolean read from a Bundle
 * under the key isBatch. Equality, hash and text form use isBatch only, and isMultiple always
 * holds the same value.
 */
package app.dialog.flow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import util.ToStringBuilder;

public final class FileSizeDialogFragmentArgs implements NavArgs {
    public final boolean isBatch;
    // The same flag under the name the dialogs' click listener reads.
    public final boolean isMultiple;

    public FileSizeDialogFragmentArgs(boolean z) {
        this.isBatch = z;
        this.isMultiple = z;
    }

    public static final FileSizeDialogFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(FileSizeDialogFragmentArgs.class.getClassLoader());
        // The key must be present even though getBoolean would return false for a missing key. A
        // missing key is reported as an IllegalArgumentException.
        if (bundle.containsKey("isBatch")) {
            return new FileSizeDialogFragmentArgs(bundle.getBoolean("isBatch"));
        }
        throw new IllegalArgumentException("Required argument \"isBatch\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares isBatch alone; isMultiple needs no check because the constructor always sets it
        // to the same value.
        return (obj instanceof FileSizeDialogFragmentArgs) && this.isBatch == ((FileSizeDialogFragmentArgs) obj).isBatch;
    }

    public final int hashCode() {
        // Same values as Boolean.hashCode (1231 for true, 1237 for false), so equal args give
        // equal hashes.
        return this.isBatch ? 1231 : 1237;
    }

    public final String toString() {
        return ToStringBuilder.appendAndClose(new StringBuilder("FileSizeDialogFragmentArgs(isBatch="), this.isBatch, ')');
    }
}
