package app.image.codec;

import java.io.File;

/** Interface for encoding data to a file. */
public interface FileEncoder {
  /**
   * @param data The data to write.
   * @param file The File to write the data to.
   * @param options The options to use.
   */
  boolean encode(Object data, File file, Options options);
}
