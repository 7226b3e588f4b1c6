/*
 * Bitmap transformation that delegates to BitmapFitting.fitCenter. All instances are equal and
 * share one constant hash code. Each one feeds the same fixed class-name bytes into the disk cache
 * key, so any two FitCenter instances contribute the same key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenter extends BitmapTransform {

    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(ImageTransformation2.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                  int outHeight) {
        return BitmapFitting.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
