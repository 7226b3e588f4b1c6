package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Updates the system bar appearance and the top padding of the bottom sheet as its top moves
 * above or below the top inset.
 */
public final class EdgeToEdgeCallback extends SheetCallbackBase {
  public final Boolean lightNavBarOverride;
  public final WindowInsetsCompat insets;
  public boolean lightNavBar;
  public Window window;

  /**
   * The light-bar choice comes from the sheet's background: the shape drawable's fill color, else
   * the view's tint, else the background drawable's tint. It stays null when none has a color, and
   * then the window's own setting is used.
   */
  public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
    this.insets = insets;
    Boolean isLightNavBar = null;
    ColorStateList backgroundTint;
      MaterialShapeDrawable shapeDrawable = bottomSheet.getBackground() instanceof MaterialShapeDrawable
              ? (MaterialShapeDrawable) bottomSheet.getBackground() : null;
      if (shapeDrawable != null) {
          backgroundTint = shapeDrawable.getFillColor();
      } else {
          backgroundTint = bottomSheet.getBackgroundTintList();
      }
      if (backgroundTint != null) {
      isLightNavBar = MaterialColors.isColorLight(backgroundTint.getDefaultColor());
    } else {
        ColorStateList tint = DebounceSentinels.getBackgroundTint(bottomSheet.getBackground());
        if (tint != null) {
            isLightNavBar = MaterialColors.isColorLight(tint.getDefaultColor());
        }
    }
    this.lightNavBarOverride = isLightNavBar;
  }

  @Override
  public void onViewChanged(View bottomSheet) {
    applyTopInset(bottomSheet);
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
    applyTopInset(bottomSheet);
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    applyTopInset(bottomSheet);
  }

  /**
   * Captures the window's current light status bar setting so it can be restored when the
   * sheet moves back below the top inset. Passing the same window again does nothing; null
   * detaches without touching the old window.
   */
  public final void attachWindow(Window window) {
    if (this.window != window) {
      this.window = window;
      if (window != null) {
          lightNavBar = new WindowInsetsControllerCompat(window, window.getDecorView()).isAppearanceLightStatusBars();
      }
    }
  }

  /**
   * Above the top inset the bar appearance follows the sheet background and top padding fills the
   * gap; with inset 48 and top 10 the padding becomes 38. A top of exactly 0 leaves both
   * unchanged.
   */
  public final void applyTopInset(View bottomSheet) {
    int top = bottomSheet.getTop();
    if (top < insets.getSystemWindowInsetTop()) {
      if (window != null) {
          boolean isLightStatusBar = lightNavBarOverride != null ? lightNavBarOverride : lightNavBar;

          new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isLightStatusBar);
      }

      // Use a padding top to keep the bottom sheet content below the top inset.
      bottomSheet.setPadding(
          bottomSheet.getPaddingLeft(),
          insets.getSystemWindowInsetTop() - bottomSheet.getTop(),
          bottomSheet.getPaddingRight(),
          bottomSheet.getPaddingBottom());
    } else if (bottomSheet.getTop() != 0) {
      // Use 0 for top padding if the bottom sheet is reaching the top of the screen.
        if (window != null) {
            // Below the inset, the setting captured in attachWindow is put back.
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightNavBar);
      }
      bottomSheet.setPadding(
          bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
  }
}
