/*
 * Describes a navigation from the single-image screen to the full-screen view, passing the given
 * string as the "path" argument. Two instances are equal when their paths match.
 */
package app.coroutines;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToFullScreenViewFragment implements NavDirections {
    public final String path;

    public ActionToFullScreenViewFragment(String str) {
        this.path = str;
    }

    @Override
    public final int getActionId() {
        return R.id.action_singleFragment_to_fullScreenViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("path", this.path);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ActionToFullScreenViewFragment)) {
                return false;
            }
            // Intrinsics.areEqual handles null on either side, so two null paths count as equal.
            return Intrinsics.areEqual(this.path, ((ActionToFullScreenViewFragment) object).path);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the path's own hash, so equal paths give equal hashes.
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSingleFragmentToFullScreenViewFragment(" +
               "path=" + this.path +
               ')';
    }
}
