/*
 * Plain value holder with no behaviour. images is the list passed in, not a copy, so changes to it
 * show through the folder.
 */
package pickermodel;

import java.util.ArrayList;

/**
 * A MediaStore bucket with its images, newest first. The first image is the folder's thumbnail.
 */
public final class ImageFolder {
    public final long bucketId;
    public final String name;
    public final ArrayList images;

    public ImageFolder(long bucketId, String name, ArrayList images) {
        this.bucketId = bucketId;
        this.name = name;
        this.images = images;
    }
}
