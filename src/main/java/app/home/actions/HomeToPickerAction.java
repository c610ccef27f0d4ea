/*
 * Describes the navigation from home to the picker and the three boolean arguments sent with it.
 * getArguments copies the flags into a fresh Bundle, while equals, hashCode and toString all work
 * from the same three flags, so two actions with equal flags are interchangeable.
 */
package app.home.actions;

import android.os.Bundle;

import com.dravodex.imgconverterpro.R;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class HomeToPickerAction implements NavDirections {
    public final boolean isActionForBatch;
    public final boolean isActionFromHome;
    public final boolean isActionFromIntent;

    public HomeToPickerAction(boolean isActionForBatch, boolean isActionFromIntent) {
        this.isActionForBatch = isActionForBatch;
        this.isActionFromIntent = isActionFromIntent;
        // isActionFromHome is not a constructor parameter and is fixed at true for every instance.
        this.isActionFromHome = true;
    }

    @Override // navigation.NavAction
    public final int getActionId() {
        return R.id.action_homeFragment_to_pickerFragment;
    }

    @Override // navigation.NavAction
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys are string literals, so renaming a field leaves them unchanged.
        bundle.putBoolean("isActionFromHome", this.isActionFromHome);
        bundle.putBoolean("isActionForBatch", this.isActionForBatch);
        bundle.putBoolean("isActionFromIntent", this.isActionFromIntent);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeToPickerAction)) {
            return false;
        }
        HomeToPickerAction other = (HomeToPickerAction) obj;
        if (this.isActionFromHome != other.isActionFromHome || this.isActionForBatch != other.isActionForBatch || this.isActionFromIntent != other.isActionFromIntent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the Boolean.hashCode values 1231 and 1237 with the factor 31. For the flags
        // (true, false, false) this gives ((1231*31)+1237)*31+1237 = 1222575.
        return ((((this.isActionFromHome ? 1231 : 1237) * 31) + (this.isActionForBatch ? 1231 : 1237)) * 31) + (this.isActionFromIntent ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomeFragmentToPickerFragment(isActionFromHome=");
        sb.append(this.isActionFromHome);
        sb.append(", isActionForBatch=");
        sb.append(this.isActionForBatch);
        sb.append(", isActionFromIntent=");
        return ToStringBuilder.finish(sb, this.isActionFromIntent, ')');
    }
}
