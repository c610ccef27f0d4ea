package app.image.codec;

/** Interface for writing an resource to a file. */
public interface ResourceEncoder extends FileEncoder {
  /**
   * Reports the encoding type for the given options, apart from encode.
   */
  int getType(Options options);
}
