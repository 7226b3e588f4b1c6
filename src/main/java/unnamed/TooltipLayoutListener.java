package unnamed;

import android.view.View;

/**
 * The default kind of LayoutChangeHandler, moved out unchanged: Material's TooltipDrawable layout
 * listener, which records its anchor's position in the tooltip's private fields. Only the copied
 * TooltipDrawable (left out of the build) creates it, so this file stays pending.
 */
public final class TooltipLayoutListener implements View.OnLayoutChangeListener {
    public final Object target;

    public TooltipLayoutListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        pu349 tooltipDrawable = (pu349) target;
        int[] location = new int[2];
        // Records the view's screen x and its visible display frame on every layout.
        v.getLocationOnScreen(location);
        tooltipDrawable.a̰ = location[0];
        v.getWindowVisibleDisplayFrame(tooltipDrawable.a̩);
    }
}
