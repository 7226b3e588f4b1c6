/*
 * Decides from a load's data source whether to cache the result, using one of three fixed modes
 * held in the NONE, DATA and REMOTE instances.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {
  public static final CacheStrategy DATA;
  public static final CacheStrategy REMOTE;
  public static final CacheStrategy NONE = new CacheStrategy(0);

  public final boolean shouldCache(DataSource strategy) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode == 1) {
        // Mode 1 (DATA) caches anything not already served from the data disk cache or memory; any
        // other nonzero mode caches only remote loads.
        return strategy != DataSource.DATA_DISK_CACHE && strategy != DataSource.MEMORY_CACHE;
      }
      return strategy == DataSource.REMOTE;
    }
    return false;
  }

  public final int mode;

  public CacheStrategy(int mode) {
    this.mode = mode;
  }

  static {
    DATA = new CacheStrategy(1);
    REMOTE = new CacheStrategy(2);
  }
}
