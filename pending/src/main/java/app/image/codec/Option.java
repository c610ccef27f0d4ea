package app.image.codec;

import android.text.TextUtils;

import app.text.ToStringBuilder;

import app.callback.KeyUpdaterImpl;

/**
 * Holds a string key, a default value, and a {@link KeyUpdater} used to update a message digest
 * with the key and a value.
 */
public final class Option {
  /**
   * One updater instance shared by every option made through of().
   */
  public static final KeyUpdaterImpl DEFAULT_UPDATER = new KeyUpdaterImpl(19);
  /**
   * Volatile so the lazily encoded key is visible across threads; a race only encodes twice.
   */
  public volatile byte[] keyBytes;
  public final String key;
  public final Object defaultValue;
  public final KeyUpdater updater;

  public Option(String key, Object defaultValue, KeyUpdater updater) {
    // Rejects null or empty keys, since equality and hashing use the key alone.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  /** Returns a new {@link Option} with the given key and default value. */
  public static Option of(Object defaultValue, String key) {
    // Note the order: default value then key, reversed from the constructor.
    return new Option(key, defaultValue, DEFAULT_UPDATER);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      // Options with the same key are equal even with different defaults or updaters.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    return ToStringBuilder.appendStringAndBuild(new StringBuilder("Option{key='"), key, "'}");
  }
}
