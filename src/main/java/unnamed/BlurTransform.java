/*
 * Produces a blurred copy of a bitmap for image loading. It draws the source, shrunk by
 * scaleFactor, onto a bitmap taken from the pool through a paint that triples saturation. It lays
 * two fixed colour washes over the result and then blurs that small bitmap in place by blurRadius.
 * The disk-cache key includes both parameters, so results made with different settings are cached
 * apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import java.security.MessageDigest;

public final class BlurTransform extends BaseBitmapTransform {
   public final int blurRadius;
   public int scaleFactor;
   public final Paint paint;

   public BlurTransform(int blurRadius, int scaleFactor) {
      this.blurRadius = blurRadius;
      this.scaleFactor = scaleFactor;
      Paint newPaint = new Paint();
      newPaint.setAntiAlias(true);
      newPaint.setFilterBitmap(true);
      newPaint.setDither(true);
      ColorMatrix cm = new ColorMatrix();
      cm.setSaturation(3.0F);
      newPaint.setColorFilter(new ColorMatrixColorFilter(cm));
      this.paint = newPaint;
      // The factor is checked in the constructor. A factor of zero would otherwise divide by zero
      // in transform.
      if (this.scaleFactor < 1) {
         throw new IllegalArgumentException("Scale factor must be >= 1");
      }
   }

   @Override
   public final Bitmap transform(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight) {
      try {
         int width = toTransform.getWidth();
         int height = toTransform.getHeight();
         Bitmap.Config config = toTransform.getConfig();
         // Integer division sets the target size: a 1000×600 source with factor 4 gives 250×150. A
         // source with no config gets ARGB_8888.
         Bitmap bitmap = pool.getDirtyBitmap(width / this.scaleFactor, height / this.scaleFactor, config == null ? Bitmap.Config.ARGB_8888 : config);
         Canvas canvas = new Canvas(bitmap);
         // Scaling the canvas by the same factor makes a full-size draw at the origin fill the
         // smaller bitmap.
         canvas.scale(1.0F / this.scaleFactor, 1.0F / this.scaleFactor);
         canvas.drawBitmap(toTransform, 0.0F, 0.0F, this.paint);
         canvas.drawColor(855638016, PorterDuff.Mode.OVERLAY);
         canvas.drawColor(1073741824);
         // The blur runs after downscaling, so it works on the reduced pixel count.
         new BlurHelper().applyBlur(bitmap, this.blurRadius);
         return bitmap;
      } catch (Exception e) {
         return toTransform;
      }
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // Both values are part of the key text. Radius 25 with factor 4 therefore hashes differently
      // from radius 25 with factor 8.
      byte[] bytes = StringConcat.concat("com.pelvefen.music.BlurTransform(blurRadius = ", this.blurRadius, ", scaleFactor = ", this.scaleFactor, ")")
            .getBytes(ImageTransformation2.CHARSET);
      messageDigest.update(bytes);
   }
}
