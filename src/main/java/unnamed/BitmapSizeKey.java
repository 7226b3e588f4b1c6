/*
 * Key that pairs a size with a bitmap config so keys compare and hash by value, and that hands
 * itself back to the pool that created it when offer is called.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSizeKey implements PooledKey {

    public final KeyPool pool;

    public int size;
    public Bitmap.Config config;

    public BitmapSizeKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object os) {
        if (os instanceof BitmapSizeKey other) {
            return size == other.size && EqualityUtils.areEqual(config, other.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Size 4 with a null config hashes to 4 * 31 + 0 = 124.
        return Integer.hashCode(size) * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return KeyFormatter.format(size, config);
    }
}
