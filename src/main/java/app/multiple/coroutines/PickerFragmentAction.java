/*
 * Describes navigation to the picker with three boolean arguments. isActionFromHome is fixed to
 * false, isActionForBatch is fixed to true, and isActionFromIntent comes from the constructor.
 * getArguments, equals, hashCode and toString all use the three flags, so only isActionFromIntent
 * can tell two instances apart.
 */
package app.multiple.coroutines;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.ToStringBuilder;

public final class PickerFragmentAction implements NavDirections {
    public final boolean isActionFromIntent;
    public final boolean isActionFromHome = false;
    public final boolean isActionForBatch = true;

    public PickerFragmentAction(boolean isActionFromIntent) {
        this.isActionFromIntent = isActionFromIntent;
    }

    // Navigation action id
    @Override
    public final int getActionId() {
        return 2131361884;
    }

    // Navigation arguments
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle holds each flag under its own field name.
        Bundle bundle = new Bundle();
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
        if (!(obj instanceof PickerFragmentAction)) {
            return false;
        }
        PickerFragmentAction pickerFragmentAction = (PickerFragmentAction) obj;
        return this.isActionFromHome == pickerFragmentAction.isActionFromHome && this.isActionForBatch == pickerFragmentAction.isActionForBatch && this.isActionFromIntent == pickerFragmentAction.isActionFromIntent;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 for true or 1237 for false, and the flags are combined by
        // multiplying by 31. With false, true, true this gives (1237*31+1231)*31+1231 = 1228149;
        // with the intent flag false it gives 1228155.
        return ((((this.isActionFromHome ? 1231 : 1237) * 31) + (this.isActionForBatch ? 1231 : 1237)) * 31) + (this.isActionFromIntent ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionMultipleFragmentToPickerFragment(isActionFromHome=");
        sb.append(this.isActionFromHome);
        sb.append(", isActionForBatch=");
        sb.append(this.isActionForBatch);
        sb.append(", isActionFromIntent=");
        return ToStringBuilder.finish(sb, this.isActionFromIntent, ')');
    }
}
