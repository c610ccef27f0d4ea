/*
 * Describes navigation to the view screen with a single isSourceList flag taken from the
 * constructor. The flag goes into the arguments under the key "isSourceList", and equals, hashCode
 * and toString all depend on it.
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class ViewFragmentAction implements NavDirections {
    public final boolean isSourceList;

    public ViewFragmentAction(boolean isSourceList) {
        this.isSourceList = isSourceList;
    }

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131361886;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on each call, so changes a caller makes to it never reach this
        // object.
        bundle.putBoolean("isSourceList", this.isSourceList);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewFragmentAction)) {
            return false;
        }
        ViewFragmentAction viewFragmentAction = (ViewFragmentAction) obj;
        // Two instances are equal exactly when their isSourceList flags match.
        return this.isSourceList == viewFragmentAction.isSourceList;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 follow Boolean.hashCode, so new ViewFragmentAction(true) hashes to 1231
        // and new ViewFragmentAction(false) to 1237.
        return this.isSourceList ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ToStringBuilder.finish(new StringBuilder("ActionMultipleFragmentToViewFragment(isSourceList="), this.isSourceList, ')');
    }
}
