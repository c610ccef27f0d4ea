/*
 * A Parcelable pair of ints. writeToParcel writes portrait then landscape, and Creator reads them
 * back in that order, so the two methods must stay in step.
 */
package pickermodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Column counts of a picker grid, one for each screen orientation.
 */
public final class GridCount implements Parcelable {
    public static final Parcelable.Creator<GridCount> CREATOR = new Creator();
    public final int portrait;
    public final int landscape;

    public GridCount(int portrait, int landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.portrait);
        parcel.writeInt(this.landscape);
    }

    public static final class Creator implements Parcelable.Creator<GridCount> {
        @Override
        public final GridCount createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readInt is portrait and the
            // second is landscape.
            return new GridCount(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final GridCount[] newArray(int size) {
            return new GridCount[size];
        }
    }
}
