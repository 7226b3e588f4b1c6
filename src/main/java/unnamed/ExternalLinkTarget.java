/*
 * transform builds a scale-and-translate matrix and draws the source through it into a bitmap
 * taken from the pool. updateDiskCacheKey, equals and hashCode treat all instances as one, because
 * the transform has no parameters.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre crop: scales the image to fill the requested size and cuts off what overflows, evenly
 * on both sides.
 */
public final class ExternalLinkTarget extends BaseBitmapTransform {
    private static final byte[] KEY_BYTES = "com.pelvefen.music.ExternalLinkTarget".getBytes(StandardCharsets.UTF_8);

    @Override
    public final Bitmap transform(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // When the size already matches, the source itself is returned and no pooled bitmap is
        // taken.
        if (width == outWidth && height == outHeight) {
            return toTransform;
        }
        float scale;
        float dx = 0.0f;
        float dy = 0.0f;
        // The side that fills last sets the scale; the other side overflows and is centred.
        if (width * outHeight > outWidth * height) {
            // For example, 200x100 into 100x100: 200*100 > 100*100, so scale = 100/100 = 1 and dx
            // = (100 - 200) * 0.5 = -50, shifting the image 50 pixels left.
            scale = (float) outHeight / height;
            dx = (outWidth - width * scale) * 0.5f;
        } else {
            scale = (float) outWidth / width;
            dy = (outHeight - height * scale) * 0.5f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and truncating, so 12.5 becomes 13 and -50 stays -50.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap.Config config = toTransform.getConfig();
        // A source with no config falls back to ARGB_8888 for the output bitmap.
        Bitmap result = pool.getDirtyBitmap(outWidth, outHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
        result.setHasAlpha(toTransform.hasAlpha());
        // Bitmap filtering and dithering smooth the pixels as they are scaled.
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ExternalLinkTarget;
    }

    @Override
    public final int hashCode() {
        return ExternalLinkTarget.class.getName().hashCode();
    }
}
