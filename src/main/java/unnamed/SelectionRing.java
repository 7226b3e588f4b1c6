/*
 * Outline drawn behind a list item to mark it selected: a transparent GradientDrawable set as the
 * container's background, oval or with 19 dp rounded corners, whose stroke uses a theme color and
 * is 5 dp wide when selected.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.pelvefen.music.R;

public final class SelectionRing {
  public final GradientDrawable background;
  public ValueAnimator animator;
  public final int strokeColor;
  public final int selectedStrokeWidth;
  /**
   * Current stroke width in pixels; it starts at 0, so no outline is drawn until the item is
   * activated.
   */
  public int strokeWidth;

  public SelectionRing(View container,  CornerStyle cornerStyle) {
    super();
    strokeColor = u456u593.resolveColor(container, R.attr.ie);
    selectedStrokeWidth = DensityUtils.dpToPxInt(5.0F, container.getContext());
    GradientDrawable drawable = new GradientDrawable();
    // 1 = oval, 0 = rectangle
    drawable.setShape(cornerStyle == CornerStyle.CIRCULAR ? 1 : 0);
    if (cornerStyle == CornerStyle.ROUNDED_19) {
      drawable.setCornerRadius(DensityUtils.dpToPxRadius(19.0F, container.getContext()));
    }

    drawable.setColor(0);
    this.background = drawable;
    container.setBackground(this.background);
  }
}
