package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Updates the system bar appearance and the top padding of the bottom sheet as its top moves
 * above or below the top inset.
 */
public final class EdgeToEdgeCallback extends SheetCallbackBase {
  public final Boolean lightNavBarOverride;
  public final InsetsCompatFactory insets;
  public boolean lightNavBar;
  public Window window;

  /**
   * The light-bar choice comes from the sheet's background: the shape drawable's fill color, else
   * the view's tint, else the background drawable's tint. It stays null when none has a color, and
   * then the window's own setting is used.
   */
  public EdgeToEdgeCallback(View bottomSheet, InsetsCompatFactory insets) {
    this.insets = insets;
    Boolean isLightNavBar = null;
    ColorStateList backgroundTint;
      SheetShapeDrawable shapeDrawable =
              BottomSheetBehavior.from(bottomSheet).ä;
      if (shapeDrawable != null) {
          backgroundTint = shapeDrawable.state.fillColor;
      } else {
          backgroundTint = bottomSheet.getBackgroundTintList();
      }
      if (backgroundTint != null) {
      isLightNavBar = ColorLuminance.isLightColor(backgroundTint.getDefaultColor());
    } else {
        ColorStateList tint = DebounceSentinels.getBackgroundTint(bottomSheet.getBackground());
        if (tint != null) {
            isLightNavBar = ColorLuminance.isLightColor(tint.getDefaultColor());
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
   * Captures the window's current light navigation bar setting so it can be restored when the
   * sheet moves back below the top inset. Passing the same window again does nothing; null
   * detaches without touching the old window.
   */
  public final void attachWindow(Window window) {
    if (this.window != window) {
      this.window = window;
      if (window != null) {
          AppHelpers helpers = new AppHelpers(window.getDecorView());
          int v = Build.VERSION.SDK_INT;
          // The controller is picked by SDK level: 35 and up, 30 to 34, or older.
          lightNavBar = (v >= 35 ? new InsetsControllerApi35(window, helpers)
                  : v >= 30 ? new InsetsControllerApi30(window, helpers)
                  : new InsetsControllerApi21(window, helpers)).isLightNavigationBars();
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
    if (top < insets.getTopInset()) {
      if (window != null) {
          boolean isLightStatusBar = lightNavBarOverride != null ? lightNavBarOverride : lightNavBar;

          AppHelpers helpers = new AppHelpers(window.getDecorView());
          int v = Build.VERSION.SDK_INT;
          (v >= 35 ? new InsetsControllerApi35(window, helpers)
                  : v >= 30 ? new InsetsControllerApi30(window, helpers)
                  : new InsetsControllerApi21(window, helpers)).setLightNavigationBars(isLightStatusBar);
      }

      // Use a padding top to keep the bottom sheet content below the top inset.
      bottomSheet.setPadding(
          bottomSheet.getPaddingLeft(),
          insets.getTopInset() - bottomSheet.getTop(),
          bottomSheet.getPaddingRight(),
          bottomSheet.getPaddingBottom());
    } else if (bottomSheet.getTop() != 0) {
      // Use 0 for top padding if the bottom sheet is reaching the top of the screen.
        if (window != null) {
            // Below the inset, the setting captured in attachWindow is put back.
            AppHelpers helpers = new AppHelpers(window.getDecorView());
            int v = Build.VERSION.SDK_INT;
            (v >= 35 ? new InsetsControllerApi35(window, helpers)
                    : v >= 30 ? new InsetsControllerApi30(window, helpers)
                    : new InsetsControllerApi21(window, helpers)).setLightNavigationBars(lightNavBar);
      }
      bottomSheet.setPadding(
          bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
  }
}
