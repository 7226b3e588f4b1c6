/*
 * A Glide bitmap transformation that rounds all four corners by one radius. Its equals, hashCode
 * and disk key all depend on radius and corner type, so Glide can tell apart cached results made
 * with different settings.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Rounds a bitmap's corners by radius pixels (Glide's TransformationUtils.roundedCorners). */
public final class RoundedCornersTransform extends BitmapTransformation {
    /**
     * These fixed bytes start the disk cache key, which keeps this transform's results apart from
     * other transforms in the cache.
     */
    private static final byte[] ID = "unnamed.RoundedCornersTransform".getBytes(CHARSET);
    public final float radius;
    public final CornerType cornerType;

    public RoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The same radius is passed for all four corners.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances with equal radius and corner type count as the same transform for Glide's
        // memory cache.
        return other instanceof RoundedCornersTransform && ((RoundedCornersTransform) other).radius == radius
                && ((RoundedCornersTransform) other).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal transforms hash alike.
        return 31 * Float.floatToIntBits(radius) + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius goes in as four bytes in ByteBuffer's default big-endian order, so a change
        // to the radius changes the key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
        // Only the low byte of the ordinal is written, which is enough for fewer than 256 corner
        // types.
        messageDigest.update((byte) cornerType.ordinal());
    }
}
