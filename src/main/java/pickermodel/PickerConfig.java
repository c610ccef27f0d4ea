/*
 * Immutable picker settings passed between screens as a Parcelable. The full constructor sets
 * every field. The three-argument constructor sets limitMessage to null and gridCount to 3 columns
 * in portrait and 5 in landscape. Fields go into the parcel in declaration order, the boolean as
 * an int and gridCount as a nested Parcelable, and Creator reads them back in the same order.
 */
package pickermodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of the in-app image picker, handed to ImagePickerActivity as the "ImagePickerConfig"
 * extra. In multiple mode a tap toggles the selection (up to maxSize); otherwise it returns the
 * image at once.
 */
public final class PickerConfig implements Parcelable {
    public static final Parcelable.Creator<PickerConfig> CREATOR = new Creator();
    public final boolean multipleMode;
    public final int maxSize;
    /** A custom limit toast; null uses the formatted resource string. */
    public final String limitMessage;
    /** Columns of the image grid. */
    public final GridCount gridCount;

    /**
     * The caller's form of the Kotlin default-arguments constructor: the mask marks every
     * parameter but maxSize and multipleMode as defaulted, so the other fields keep their defaults.
     */
    public PickerConfig(int maxSize, int defaultsMask, boolean multipleMode) {
        // For example, PickerConfig(10, mask, true) gives multipleMode true, maxSize 10, a null
        // limitMessage and a 3 by 5 grid.
        this(multipleMode, maxSize, null, new GridCount(3, 5));
    }

    public PickerConfig(boolean multipleMode, int maxSize, String limitMessage, GridCount gridCount) {
        this.multipleMode = multipleMode;
        this.maxSize = maxSize;
        this.limitMessage = limitMessage;
        this.gridCount = gridCount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.multipleMode ? 1 : 0);
        parcel.writeInt(this.maxSize);
        parcel.writeString(this.limitMessage);
        parcel.writeParcelable(this.gridCount, flags);
    }

    public static final class Creator implements Parcelable.Creator<PickerConfig> {
        @Override
        public final PickerConfig createFromParcel(Parcel parcel) {
            // Any non-zero int reads as true. Reading gridCount needs the class loader to find
            // GridCount.
            return new PickerConfig(parcel.readInt() != 0, parcel.readInt(), parcel.readString(),
                    (GridCount) parcel.readParcelable(PickerConfig.class.getClassLoader()));
        }

        @Override
        public final PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    }
}
