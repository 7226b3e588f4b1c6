/*
 * Lets subclasses transform bitmaps against a BitmapCache rather than Glide's pool: Glide calls
 * the final pool-based transform, which wraps the pool and forwards the bitmap and target size.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** Glide's BitmapTransformation, handing its bitmap pool on as a BitmapCache. */
public abstract class BaseBitmapTransform extends BitmapTransformation {
    @Override
    protected final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A new wrapper is built on each call, so this class holds no pool between transforms.
        return transform(new BitmapCache(pool), toTransform, outWidth, outHeight);
    }

    public abstract Bitmap transform(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight);
}
