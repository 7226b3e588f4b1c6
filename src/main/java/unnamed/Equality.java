/*
 * areEqual and hash combine two values and accept null on either side. isValidSize,
 * getBytesPerPixel and getBitmapByteSize check requested sizes and measure bitmap memory.
 * getBitmapByteSize reads the bitmap itself rather than multiplying its pixels by
 * getBytesPerPixel.
 */
package unnamed;

import android.graphics.Bitmap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Equality and hashing of values, and the byte sizes of bitmaps the image caches count. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int hash(Object a, Object b) {
        return Objects.hash(a, b);
    }

    /** Whether width and height are both above 0 or the original size (Integer.MIN_VALUE). */
    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int size) {
        // Zero and any negative other than Integer.MIN_VALUE are rejected, so -1 fails and 0
        // fails.
        return size > 0 || size == Integer.MIN_VALUE;
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            // A missing config is counted as ARGB_8888, so a null config gives 4.
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // If getAllocationByteCount throws NullPointerException, the size is height times row
            // stride: for example, 100 rows of 400 bytes give 40000.
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }
}
