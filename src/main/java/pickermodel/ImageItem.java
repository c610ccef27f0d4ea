/*
 * Parcelable picker image. writeToParcel writes uri, name, bucketId and bucketName in that order,
 * and Creator reads them in the same order. Any new field must follow that order on both sides.
 * The Uri is written as a nested Parcelable, so reading it needs a class loader.
 */
package pickermodel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One device image of the in-app picker: its MediaStore content Uri and the bucket (folder) it
 * sits in. The picker returns a list of these under "ImagePickerImages".
 */
public final class ImageItem implements Parcelable {
    public static final Parcelable.Creator<ImageItem> CREATOR = new Creator();
    public final Uri uri;
    public final String name;
    public final long bucketId;
    public final String bucketName;

    public ImageItem(Uri uri, String name, long bucketId, String bucketName) {
        this.uri = uri;
        this.name = name;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.name);
        parcel.writeLong(this.bucketId);
        parcel.writeString(this.bucketName);
    }

    public static final class Creator implements Parcelable.Creator<ImageItem> {
        @Override
        public final ImageItem createFromParcel(Parcel parcel) {
            // ImageItem's class loader is used to find the Uri class. name and bucketName come
            // back null if they were written as null.
            return new ImageItem((Uri) parcel.readParcelable(ImageItem.class.getClassLoader()), parcel.readString(),
                    parcel.readLong(), parcel.readString());
        }

        @Override
        public final ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    }
}
