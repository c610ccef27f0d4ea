/*
 * Keeps option values in an OptionMap, and equality and hash code depend only on that map.
 * updateDigest passes each entry to its option's own updater. get falls back to the option's
 * default when the option has no stored entry.
 */
package app.image.codec;

import java.security.MessageDigest;

import app.util.OptionMap;

/**
 * Maps options to their values.
 */
public final class Options implements Digestible {
  public final OptionMap values = new OptionMap(0);

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{values=" + values + '}';
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.count; i++) {
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      KeyUpdater keyUpdater = key.updater;
      // Key bytes are encoded once per Option and cached in its volatile field, so later digests
      // reuse them.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      keyUpdater.update(key.keyBytes, value, messageDigest);
    }
  }

  public final Object get(Option option) {
    // containsKey is checked instead of testing get for null, so a stored null is returned as null
    // rather than replaced by the default.
    return this.values.containsKey(option) ? this.values.get(option) : option.defaultValue;
  }
}
