/*
 * Receives a finished bitmap and hands it to the owner with a code. Mode 0 letterboxes the bitmap
 * to 16:9 and delivers it with code 0. Any other mode passes the bitmap through unchanged with
 * code 3.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class BitmapAspectCallback implements BitmapCallback {
    public final int mode;
    public final SessionStarter owner;

    public BitmapAspectCallback(SessionStarter sessionStarter, int i) {
        this.mode = i;
        this.owner = sessionStarter;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        int i;
        switch (this.mode) {
            case 0:
                // A null input skips the drawing, so null is delivered with code 0.
                Bitmap aspectProcess = null;
                if (bitmap != null) {
                    // Draw the bitmap vertically centered onto a 16:9 canvas of the same width
                    int width = bitmap.getWidth();
                    float widthF = width;
                    int height = bitmap.getHeight();
                    // This is the 16:9 height for this width, rounded: a width of 1280 gives
                    // 9*1280/16+0.5 = 720.5, which is cast to 720.
                    int targetHeight = (int) (9.0F * widthF / 16.0F + 0.5F);
                    // This is negative when the source is taller than the target, so the top and
                    // bottom are cropped equally.
                    float top = (targetHeight - height) / 2.0F;
                    RectF dest = new RectF(0.0F, top, widthF, height + top);
                    Bitmap.Config config = bitmap.getConfig();
                    // Falls back to ARGB_8888 when the source reports no config.
                    aspectProcess = Bitmap.createBitmap(width, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
                    new Canvas(aspectProcess).drawBitmap(bitmap, null, dest, null);
                }
                i = 0;
                bitmap = aspectProcess;
                break;
            default:
                i = 3;
                break;
        }
        this.owner.deliverBitmap(bitmap, i);
    }
}
