/*
 * Builds a centred text label that ellipsizes in the middle, starts fully transparent, and draws a
 * ChevronDrawable as its background, so the drawable supplies the padding and the shape.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.google.android.material.textview.MaterialTextView;
import com.pelvefen.music.R;

public final class ChevronButton extends MaterialTextView {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Read once as the object is built, before the constructor body runs; ChevronDrawable uses it
    * for padding and mirroring, so a later change of direction does not update it.
    */
   public final boolean isRtl = this.getResources().getConfiguration().getLayoutDirection() == 1;

   public ChevronButton(Context context) {
      super(context, null, 0);
      this.setMinimumWidth(this.getResources().getDimensionPixelSize(R.dimen.w4));
      this.setMinimumHeight(this.getResources().getDimensionPixelSize(R.dimen.w3));
      this.setTextAppearance(R.style.y0);
      // The theme's colorControlNormal sets the text colour, and the array is recycled in finally
      // even if reading it throws.
      TypedArray arr = context.getTheme().obtainStyledAttributes(new int[] { android.R.attr.colorControlNormal });
      int color = -16777216;
      try {
         color = arr.getColor(0, -16777216);
      } catch (Exception e) {
         // keep the black fallback
      } finally {
         arr.recycle();
      }
      this.setTextColor(color);
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.MIDDLE;
      this.setEllipsize(truncateAt);
      this.setGravity(17);
      this.setIncludeFontPadding(false);
      // At alpha 0 the label is invisible until some caller raises its alpha.
      this.setAlpha(0.0F);
      float elevation = (float) this.getResources().getDimensionPixelOffset(R.dimen.w1);
      this.setElevation(elevation);
      ChevronDrawable drawable = new ChevronDrawable(this, context);
      this.setBackground(drawable);
   }
}
