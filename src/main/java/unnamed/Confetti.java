/*
 * Holds the per-particle state of one confetti piece. It has fixed position, color and shape
 * inputs, plus mutable lifetime, alpha, rotation and size. The constructor converts dp sizes to
 * pixels and picks a random stroke width.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;

public final class Confetti {
   public final Vector2 acceleration;
   public final boolean fadeOut;
   public long lifetime;
   public final ShapeDrawer shape;
   public final float maxSpeed = 60.0F;
   public int alpha;
   public final Paint paint;
   public final float size;
   public final float strokeWidth;
   public float rotation;
   public float currentSize;
   public final Vector2 velocity;
   public final Vector2 location;
   public final int colorIndex;

   public Confetti(Vector2 location, int colorIndex, 
                   DpSize size, ShapeDrawer shape,
                   boolean fadeOut, Vector2 acceleration, float strokeMultiplier) {
      var velocity = new Vector2(0.0F, 0.0F);
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(shape, "shape");
      this.location = location;
      this.colorIndex = colorIndex;
      this.shape = shape;
      this.lifetime = 2000L;
      this.fadeOut = fadeOut;
      this.velocity = velocity;
      this.acceleration = acceleration;
      // Converts dp to pixels with the system display density; for example, 8 dp at density 2.5
      // gives 20 px.
      this.size = size.sizeInDp * Resources.getSystem().getDisplayMetrics().density;
      this.paint = new Paint();
      this.currentSize = this.size;
      this.alpha = 255;
      var density = Resources.getSystem().getDisplayMetrics().density;
      // For a random float r the width is (3r + 1) * 0.29 * density * strokeMultiplier; with
      // density 2, multiplier 1 and r 0.5, that is 2.5 * 0.58 = 1.45 px.
      this.strokeWidth = (TimeSource.instance.nextFloat() * (3 * (density * 0.29F)) + (density * 0.29F)) * strokeMultiplier;
      this.paint.setColor(colorIndex);
   }
}
