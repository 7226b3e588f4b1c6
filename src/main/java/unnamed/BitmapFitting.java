package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Scales a bitmap to fit inside the requested size, keeping its aspect ratio: 400x200 into
 * 100x100 gives 100x50. The result comes from the pool; a bitmap that already fits exactly is
 * returned as it is.
 */
public final class BitmapFitting {
    private BitmapFitting() {
    }

    public static Bitmap fitCenter(BitmapPool pool, Bitmap source, int width, int height) {
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        float scale = Math.min(width / (float) source.getWidth(), height / (float) source.getHeight());
        int targetWidth = Math.max(1, Math.round(scale * source.getWidth()));
        int targetHeight = Math.max(1, Math.round(scale * source.getHeight()));
        if (source.getWidth() == targetWidth && source.getHeight() == targetHeight) {
            return source;
        }
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.getBitmap(targetWidth, targetHeight, config);
        result.setHasAlpha(source.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        canvas.setBitmap(null);
        return result;
    }
}
