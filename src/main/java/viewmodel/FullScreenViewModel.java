/*
 * Holds the full-screen preview's navigation argument, the image path read from key "path", and
 * gives it value semantics. Two instances are equal when their paths are equal, including when
 * both are null. The hash is the path's own hash, or 0 for null.
 */
package viewmodel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the full-screen preview: the path of the image to show (key "path",
 * required, may be null).
 */
public final class FullScreenViewModel implements NavArgs {
    public final String uri;

    public FullScreenViewModel(String uri) {
        this.uri = uri;
    }

    public static final FullScreenViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the Bundle unparcels with this class's loader.
        bundle.setClassLoader(FullScreenViewModel.class.getClassLoader());
        // Only a missing key throws; a key that is present with a null value passes and yields a
        // null uri, which equals and hashCode both handle.
        if (!bundle.containsKey("path")) {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        return new FullScreenViewModel(bundle.getString("path"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FullScreenViewModel) && Intrinsics.areEqual(this.uri, ((FullScreenViewModel) obj).uri);
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The text names the arguments by their navigation class and "path" key, so a null path
        // prints as "path=null".
        return "FullScreenViewFragmentArgs(path=" + this.uri + ')';
    }
}
