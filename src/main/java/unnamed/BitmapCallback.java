package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a bitmap together with bitmapPool, and a separate completion signal through onDone.
 */
public interface BitmapCallback {
    void onBitmapReady(cu651 bitmapPool, Bitmap bitmap);

    void onDone();
}
