/*
 * Navigation action that carries a single image path. The path is put into the argument bundle
 * under the key "path", and equality and hash code depend only on that path.
 */
package app.edit;

import android.os.Bundle;

import app.text.ToStringBuilder;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenDirections implements NavDirections {

    public final String path;

    public FullScreenDirections(final String path) {
        this.path = path;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullScreenDirections)) {
            return false;
        }
        final FullScreenDirections fullScreenDirections = (FullScreenDirections)o;
        return Intrinsics.areEqual((Object)this.path, (Object)fullScreenDirections.path);
    }

    @Override
    public final Bundle getArguments() {
        // A new bundle is built on each call, so changing the returned bundle does not affect
        // later calls.
        final Bundle bundle = new Bundle();
        bundle.putString("path", this.path);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringBuilder.appendCharAndBuild(new StringBuilder("ActionBatchEditFragmentToFullScreenViewFragment(path="), this.path, ')');
    }

    @Override
    public final int getActionId() {
        // Returns a constant action id that NavController uses to look up this action in the
        // graph.
        return 2131361849;
    }
}
