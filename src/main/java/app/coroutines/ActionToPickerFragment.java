/*
 * Describes the navigation from the single-image screen to the picker and carries three flags in
 * its bundle. Only the flag for arrival from an intent comes from the caller; the home and batch
 * flags are fixed at false. Equality, hashing and text form all cover the three flags.
 */
package app.coroutines;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;

public final class ActionToPickerFragment implements NavDirections {
    public final boolean isActionForBatch;
    public final boolean isActionFromHome;
    public final boolean isActionFromIntent;

    /**
     * The argument becomes isActionFromIntent, and the other two flags are forced to false.
     */
    public ActionToPickerFragment(boolean isFromIntent) {
        isActionFromHome = false;
        isActionForBatch = false;
        isActionFromIntent = isFromIntent;
    }

    @Override
    public final int getActionId() {
        return R.id.action_singleFragment_to_pickerFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each flag is stored under a key equal to its field name.
        Bundle result = new Bundle();
        result.putBoolean("isActionFromHome", this.isActionFromHome);
        result.putBoolean("isActionForBatch", this.isActionForBatch);
        result.putBoolean("isActionFromIntent", this.isActionFromIntent);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ActionToPickerFragment)) {
                return false;
            } else {
                ActionToPickerFragment obj = (ActionToPickerFragment) object;
                // Fields are compared in the same order as in hashCode and toString, and the first
                // mismatch returns false.
                if (this.isActionFromHome != obj.isActionFromHome) {
                    return false;
                }
                if (this.isActionForBatch != obj.isActionForBatch) {
                    return false;
                }
                return this.isActionFromIntent == obj.isActionFromIntent;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the three Boolean hashes with multiplier 31. For example, with only
        // isActionFromIntent true: (1237*31+1237)*31+1231 = 1228335.
        return ((isActionFromHome ? 1231 : 1237) * 31 + (isActionForBatch ? 1231 : 1237)) * 31 + (isActionFromIntent ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionSingleFragmentToPickerFragment(");
        sb.append("isActionFromHome=").append(this.isActionFromHome);
        sb.append(", isActionForBatch=").append(this.isActionForBatch);
        sb.append(", isActionFromIntent=").append(this.isActionFromIntent);
        sb.append(')');
        return sb.toString();
    }

}
