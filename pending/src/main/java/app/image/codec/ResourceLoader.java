package app.image.codec;

import java.io.IOException;

import app.resource.CreateCacheFilePathContinuation;

/**
 * Interface for decoding a source into a resource.
 */
public interface ResourceLoader {

  /**
   * Tells whether decode can be used for this source and these options.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Throws IOException when the source cannot be read.
   */
  CreateCacheFilePathContinuation decode(Object source, int width, int height, Options options)
      throws IOException;
}
