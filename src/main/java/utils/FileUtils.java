/*
 * Holds an eagerly created singleton with no members; the private constructor prevents any other
 * instance.
 */
package utils;

/**
 * The file helpers' holder under the name the picker reads; the helpers themselves are
 * app.convert.FileUtils2's.
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }
}
