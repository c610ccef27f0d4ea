/*
 * Declares how to read an image's type and its orientation from either an input stream or a byte
 * buffer. The orientation readers also take a ByteArrayPool argument.
 */
package app.image.codec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.pool.ByteArrayPool;

/** Interface for parsing useful information from image headers. */
public interface ImageHeaderParser {
  ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

  ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

  int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;

  int getOrientation(ByteBuffer byteBuffer, ByteArrayPool byteArrayPool) throws IOException;
}
