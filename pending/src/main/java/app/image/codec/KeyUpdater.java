package app.image.codec;

import java.security.MessageDigest;

/**
 * Updates a {@link MessageDigest} with an option's key bytes and value.
 */
public interface KeyUpdater {

  /**
   * keyBytes are the option key's encoded bytes, cached on the Option by Options.updateDigest.
   */
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
