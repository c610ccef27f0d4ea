/*
 * Returns the text after a path's last dot, or "" when no dot follows the last slash, as in
 * "dir.v2/file".
 */
package util;

/** File name helpers of the older single converter. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The extension of a path without the dot, "" when it has none. */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }
}
