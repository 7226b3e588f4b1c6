/*
 * Fills an arrow-shaped path that is rebuilt whenever the bounds or the layout direction change,
 * and reports the same path as the view's outline. Padding and mirroring follow the owning
 * ChevronButton's isRtl flag. Alpha and colour filters are ignored. The fill colour is fixed at
 * construction: a theme colour blended by RailColorResolver with an elevation dimension.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.pelvefen.music.R;

public final class ChevronDrawable extends Drawable {
   public final Paint paint;
   public final Path path;
   public final Matrix matrix;
   public final int insetStart;
   public final int insetEnd;
   public final ChevronButton button;

   public ChevronDrawable(ChevronButton chevronButton, Context context) {
      super();
      this.button = chevronButton;
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.a3t});
      int color = -16777216;
      try {
         color = attributes.getColor(0, -16777216);
      } catch (Exception e) {
         // keep the black fallback
      } finally {
         attributes.recycle();
      }
      float elevation = context.getResources().getDimension(R.dimen.ad6);
      paint.setColor((new RailColorResolver(context)).blendDividerColor(color, elevation));
      paint.setStyle(Paint.Style.FILL);
      this.paint = paint;
      this.path = new Path();
      this.matrix = new Matrix();
      this.insetStart = context.getResources().getDimensionPixelSize(R.dimen.w6);
      this.insetEnd = context.getResources().getDimensionPixelSize(R.dimen.w5);
   }

   public final boolean isAutoMirrored() {
      return true;
   }

   public final void draw(Canvas canvas) {
      canvas.drawPath(this.path, this.paint);
   }

   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT, because the area outside the path is left undrawn.
      return -3;
   }

   public final void onBoundsChange(Rect bounds) {
      this.updatePath();
   }

   public final boolean onLayoutDirectionChanged(int layoutDirection) {
      this.updatePath();
      return true;
   }

   /**
    * Padding is horizontal only: insetStart goes on the left in LTR and swaps to the right in RTL,
    * matching the mirrored path.
    */
   public final boolean getPadding(Rect padding) {
      if (this.button.isRtl) {
         padding.set(this.insetEnd, 0, this.insetStart, 0);
      } else {
         padding.set(this.insetStart, 0, this.insetEnd, 0);
      }

      return true;
   }

   public final void getOutline(Outline outline) {
      // API 30 and up accept any path, and API 29 takes it as a convex path. Older versions use
      // the path only when it is convex and otherwise fall back to the default Drawable outline.
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 30) {
         outline.setPath(this.path);
      } else if (sdk >= 29) {
         outline.setConvexPath(this.path);
      } else if (!this.path.isConvex()) {
         super.getOutline(outline);
      } else {
         outline.setConvexPath(this.path);
      }
   }

   public final void setAlpha(int alpha) {
   }

   public final void setColorFilter(ColorFilter colorFilter) {
   }

   public final void updatePath() {
      this.path.reset();
      this.matrix.reset();
      Rect bounds = this.getBounds();
      float width = (float)bounds.width();
      float height = (float)bounds.height();
      float two = 2;
      // Every arc is centred on the line y = radius, half the height.
      float radius = height / two;
      // The shape is at least wide enough for the rounded end and the pointed tip
      float length = 2.4142137F * radius;
      if (!(width < length)) {
         length = width;
      }

      // Worked example for 100x40 bounds: radius 20, a minimum length of about 48.3 so length
      // stays 100, tipRadius 4, shoulderX about 71.7 and tipX about 94.3.
      float tipRadius = radius / 5;
      float shoulderX = length - radius * 1.4142135F;
      float tipX = length - 1.4142135F * tipRadius;
      int defaultIndex = ChevronButton.DEFAULT_INDEX;
      // The four arcs are appended in this order on the same path, and close() ends the figure.
      ComponentBuilderFactory.addArc(this.path, radius, radius, radius, 90.0F, 180.0F);
      ComponentBuilderFactory.addArc(this.path, shoulderX, radius, radius, -90.0F, 45.0F);
      ComponentBuilderFactory.addArc(this.path, tipX, radius, tipRadius, -45.0F, 90.0F);
      ComponentBuilderFactory.addArc(this.path, shoulderX, radius, radius, 45.0F, 45.0F);
      this.path.close();
      // In RTL the shape is mirrored about x = length / 2, its own centre. The path is built at
      // the origin, so the move to the bounds' left and top must come after the mirroring.
      if (this.button.isRtl) {
         this.matrix.setScale(-1.0F, 1.0F, length / two, 0.0F);
      }

      this.matrix.postTranslate((float)this.getBounds().left, (float)this.getBounds().top);
      this.path.transform(this.matrix);
   }
}
