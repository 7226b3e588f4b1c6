package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap step of PaletteTransformation (its original line named it AnchorHolder, a name other
 * files use for unrelated things). Guess: "process" redraws the cover into a software ARGB_8888
 * bitmap taken from the pool (so later steps may read and change its pixels); otherwise the cover
 * is returned as it is.
 */
public final class CoverBitmapProcessor {
  public final Context context;

  public CoverBitmapProcessor(Context context) {
    this.context = context;
  }

  public static Bitmap create(CoverBitmapProcessor processor, Bitmap bitmap, boolean process, BitmapPool pool) {
    if (!process || bitmap == null) {
      return bitmap;
    }
    Bitmap out = BitmapUtil.createBitmap(bitmap.getWidth(), bitmap.getHeight(), pool);
    new Canvas(out).drawBitmap(bitmap, 0f, 0f, null);
    return out;
  }
}
