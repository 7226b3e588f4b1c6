/*
 * On every inset pass, sets the view's top padding to the top of the system insets and returns the
 * insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DensityUtils.updatePadding(view, 0, BindingAdapters.systemInsets(windowInsets).top, 0, 0, 13);
        return windowInsets;
    }
}
