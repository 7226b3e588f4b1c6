/*
 * Hands transformations bitmaps from a Glide BitmapPool; getDirtyBitmap's bitmap may still hold
 * old pixels, so callers must draw over all of it.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** The Glide bitmap pool a transformation draws into. */
public final class BitmapCache {
    private final BitmapPool pool;

    public BitmapCache(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return pool.getDirty(width, height, config);
    }
}
