package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Hands the window insets on unconsumed, so that a view which would fit them itself (a
 * CoordinatorLayout, a CollapsingToolbarLayout) leaves them to its children and their insets
 * padding.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public static final InsetsListener INSTANCE = new InsetsListener();
    public static final InsetsListener LISTENER = INSTANCE;

    private InsetsListener() {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return insets;
    }
}
