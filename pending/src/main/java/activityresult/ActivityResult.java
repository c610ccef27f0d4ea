/*
 * Carries an activity's result code and an optional Intent across a Parcel. writeToParcel writes
 * the code, then a 0 or 1 presence flag, then the Intent only when it is present. The Parcel
 * constructor reads in that same order, so the two must change together.
 */
package activityresult;

import parcel.CreatorFactory;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{");
        sb.append("resultCode=");
        int i = resultCode;
        // A code of -1 prints as RESULT_OK and 0 prints as RESULT_CANCELED; any other code prints
        // as its number, so 3 gives resultCode=3.
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }

    public final int resultCode;
    public final Intent data;

    public static final Parcelable.Creator<ActivityResult> CREATOR = new CreatorFactory(8);

    public ActivityResult(Parcel source) {
        this.resultCode = source.readInt();
        this.data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
    }
}
