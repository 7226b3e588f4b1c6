/*
 * Holds options with their chosen values and feeds them into a cache key digest. getValue gives
 * the stored value for an option, or the option's own default when none is stored. Equality and
 * hashing rest wholly on the stored entries. updateDiskCacheKey walks the entries by index and
 * passes each option's encoded key bytes and value to that option's updater.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options2 implements ImageTransformation2 {
  public final FrameScheduler values = new FrameScheduler(0);

  /**
   * containsKey is checked first so that a stored null is returned as null rather than replaced by
   * the option's default.
   */
  public Object getValue(Option2 option) {
    if (values.containsKey(option)) {
      return values.get(option);
    } else {
      return option.value;
    }
  }

  @Override public boolean equals(Object o) {
    if (o instanceof Options2) {
      Options2 other = (Options2) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override public int hashCode() {
    return values.hashCode();
  }

  @Override public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {
      Option2 option = (Option2) values.keyAt(i);
      Object value = values.valueAt(i);
      CacheKeyUpdater keyUpdater = option.updater;
      // The key bytes are encoded once and kept on the option.
      if (option.cachedKeyBytes == null) {
        option.cachedKeyBytes = option.key.getBytes(ImageTransformation2.CHARSET);
      }
      keyUpdater.updateDigest(option.cachedKeyBytes, value, messageDigest);
    }
  }
}
