/*
 * The constructor resolves three colors from the theme and resources, starts from the base color,
 * tints right away and posts a follow-up task. applyTint computes a tint from fraction,
 * currentColor and baseColor through CornerTreatment.interpolateColor with 0.8 and 1.0. It applies
 * the tint to the navigation icon and the overflow icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.R;

/** Tints the toolbar's navigation and overflow icons with a color blended by {@code fraction}. */
public final class ToolbarNavIconTinter {
  /**
   * Read only by applyTint, so a new value shows only after applyTint runs again.
   */
  public float fraction;
  public boolean overflowMutated;
  public final MaterialToolbar toolbar;
  public final int baseColor;
  public final int lightColor;
  public final int darkColor;
  public int currentColor;

  public ToolbarNavIconTinter(MaterialToolbar toolbar) {
    this.toolbar = toolbar;
    baseColor = CommonUtils.resolveColor(toolbar.getContext(), R.attr.h1, 0);
    lightColor = toolbar.getContext().getColor(R.color.b1v);
    darkColor = toolbar.getContext().getColor(R.color.a9);
    currentColor = baseColor;
    applyTint();
    // View.post runs the task later on the UI thread, after the constructor has returned.
    toolbar.post(new TaskRunnable2(23, this));
  }

  public final void applyTint() {
    int tint =
        CornerTreatment.interpolateColor(0.8F, 1.0F, fraction, currentColor, baseColor);
    MaterialToolbar toolbar = this.toolbar;
    toolbar.setNavigationIconTint(tint);
    // If the overflow icon is still null, the flag stays false and the mutation is tried again on
    // the next call.
    if (!overflowMutated) {
      Drawable overflowIcon = toolbar.getOverflowIcon();
      if (overflowIcon != null) {
        // Mutate once so tinting does not affect other users of the drawable.
        toolbar.setOverflowIcon(overflowIcon.mutate());
        overflowMutated = true;
      }
    }
    // Read again so the tint goes on the drawable the toolbar holds now.
    Drawable overflowIcon = toolbar.getOverflowIcon();
    if (overflowIcon != null) {
      overflowIcon.setTint(tint);
    }
  }
}
