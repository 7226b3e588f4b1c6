/*
 * Holds an artwork bitmap and its mask, together with one BitmapShader for each.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

public final class MirrorShaderPair {

  public final Bitmap maskBitmap;
  public final Bitmap bitmap;
  public final BitmapShader maskShader;
  public final BitmapShader mirrorShader;
  public MirrorShaderPair(Bitmap bitmap, Bitmap maskBitmap) {
    super();
    this.bitmap = bitmap;
    this.maskBitmap = maskBitmap;
    // MIRROR on both axes reflects the bitmap past its edges, so sampling outside its bounds shows
    // a flipped copy instead of clamped or repeated pixels.
    this.mirrorShader = new BitmapShader(
        bitmap,
        Shader.TileMode.MIRROR,
        Shader.TileMode.MIRROR
    );
    this.maskShader = new BitmapShader(
        maskBitmap,
        Shader.TileMode.MIRROR,
        Shader.TileMode.MIRROR
    );
  }

}
