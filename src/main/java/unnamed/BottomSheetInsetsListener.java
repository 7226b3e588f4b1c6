/*
 * Applies window insets to a bottom sheet view. The bottom system inset becomes the view's bottom
 * padding, and the top inset is passed to the owner's behavior. Once the parent has a measured
 * height, the behavior's maxHeight is set to that height minus the top inset. The insets are
 * returned unconsumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;

public final class BottomSheetInsetsListener implements View.OnApplyWindowInsetsListener {
    public final BottomSheetDialog owner;

    public BottomSheetInsetsListener(BottomSheetDialog owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {

        int bottomSystemInset = windowInsets.getSystemWindowInsetBottom();
        int paddingLeft = (view.getPaddingLeft());
        int paddingTop = (view.getPaddingTop());
        int paddingRight = (view.getPaddingRight());
        // Left, top and right padding are kept and only the bottom is replaced, so repeated inset
        // passes don't add padding on top of padding.
        view.setPadding(paddingLeft, paddingTop, paddingRight, bottomSystemInset);

        owner.getBehavior().setTopInset(windowInsets.getSystemWindowInsetTop());

        int parentHeight = 0;
        ViewParent parent = (view.getParent());
        View parentView = (parent instanceof View) ? (View) parent : null;
        if (parentView != null) {
            parentHeight = parentView.getHeight();
        }

        // If the parent is not a View or has not been laid out yet (height 0), maxHeight is left
        // unchanged. For example, a 2000 px parent with an 80 px top inset gives a maxHeight of
        // 1920.
        if (parentHeight > 0) {
            owner.getBehavior().maxHeight = parentHeight - (windowInsets.getSystemWindowInsetTop());
        }

        return windowInsets;
    }
}
