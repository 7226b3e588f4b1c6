/*
 * Pool contract that hands out bitmaps by width, height and config, takes them back for reuse, and
 * can be trimmed or cleared.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
  Bitmap getBitmap(int i, int i2, Bitmap.Config config);

  Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config);

  void returnBitmap(Bitmap bitmap);

  void trimMemory(int i);

  void clearPool();
}
