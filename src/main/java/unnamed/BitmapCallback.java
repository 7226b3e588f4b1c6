/*
 * Callback that receives a bitmap along with a pool, plus a separate no-argument notification.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(BitmapPool bitmapPool, Bitmap bitmap);

    void onDone();
}
