/*
 * Centers a bottom-sheet view horizontally inside a CoordinatorLayout by giving it equal left and
 * right margins when the behavior's maximum width is narrower than the layout. The listener acts
 * once, on the first layout change, and then unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final BottomSheetDialog owner;
    public final CoordinatorLayout layout;
    public final View view;

    public LayoutChangeListener2(BottomSheetDialog owner, CoordinatorLayout layout, View view) {
        this.owner = owner;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener is removed first because the setLayoutParams call below triggers another
        // layout, which would otherwise call this method again.
        v.removeOnLayoutChangeListener(this);
        int baseline = (owner.getBehavior().getMaxWidth());
        int clamp = layout.getWidth();

        // A zero value means there is no maximum width or no measured layout. A maximum at least
        // as wide as the layout needs no margins.
        if (baseline > 0 && clamp > 0 && baseline < clamp) {
            // For example, a 1080 px layout with a 600 px maximum width gives a 240 px margin on
            // each side.
            int margin = (clamp - baseline) / 2;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only a CoordinatorLayout child's params are adjusted. Other layout params are left untouched.
            ViewGroup.MarginLayoutParams params = lp instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) lp : null;
            if (params != null) {
                params.leftMargin = margin;
                params.rightMargin = margin;
                view.setLayoutParams(params);
            }
        }
    }
}
