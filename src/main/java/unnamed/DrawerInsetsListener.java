/*
 * Feeds window insets into a DrawerLayout: it stores them, draws a status-bar background only when
 * the top inset is positive, and consumes the system insets so they are not passed on.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    public DrawerInsetsListener() {
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean z = false;
        boolean z2 = systemWindowInsetTop > 0;
        drawerLayout.mLastInsets = windowInsets;
        drawerLayout.mDrawStatusBarBackground = z2;
        // willNotDraw is set only when there is neither a status-bar area nor a background, so
        // drawing is skipped when there is nothing to paint.
        if (!z2 && drawerLayout.getBackground() == null) {
            z = true;
        }
        drawerLayout.setWillNotDraw(z);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
