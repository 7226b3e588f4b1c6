package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds no state, so any instance behaves the same.
 */
public final class AppBarOffsetListener2 implements AppBarOffsetCallback {
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // Offset changes need no handling here.
  }
}
