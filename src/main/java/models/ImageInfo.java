package models;

/** A picture picked for resizing: its copy's path, its name, size in bytes, width, height and Uri. */
public final class ImageInfo {
    public final String path;
    public final String name;
    public final long sizeBytes;
    public final String width;
    public final String height;
    public final String uri;

    public ImageInfo(String path, String name, long sizeBytes, String width, String height, String uri) {
        this.path = path;
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.uri = uri;
    }
}
