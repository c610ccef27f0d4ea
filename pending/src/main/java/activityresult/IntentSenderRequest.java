/*
 * Holds an IntentSender with an optional fill-in Intent and two flag ints, written to a Parcel in
 * a fixed order for its CREATOR to rebuild.
 */
package activityresult;

import parcel.CreatorFactory;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import runtime.NullChecks;

public final class IntentSenderRequest implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new CreatorFactory(9);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        // intentSender must be non-null, while fillInIntent may be null.
        NullChecks.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.checkNotNullParameter(dest, "dest");
        // The fields go out in this order: sender, fill-in Intent, mask, values. A reader must use
        // the same order, and writeParcelable also records a null fillInIntent.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }
}
