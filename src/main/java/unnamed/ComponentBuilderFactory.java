package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Small default behaviours chosen by kind. 25: the scroll feedback of releases before API 35,
 * which have no platform provider, so both callbacks do nothing. 29: the tab indicator's base
 * movement, which moves its edges linearly from the start tab to the end tab; TabIndicatorTransition
 * replaces it with its own.
 */
public class ComponentBuilderFactory implements ScrollFeedbackListener {
    public final int kind;

    public ComponentBuilderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    /** Appends to path the arc of the circle at (cx, cy) with the given radius, joined to what is there. */
    public static void addArc(Path path, float cx, float cy, float radius, float startAngle, float sweepAngle) {
        path.arcTo(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), startAngle, sweepAngle);
    }

    /** The bounds of a tab's view inside the tab strip; empty for a missing view. */
    public static RectF getTabRect(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Places the indicator between the start and end tabs, offset 0 on the start tab. */
    public void updateIndicator(TabLayout tabLayout, View startView, View endView, float offset, Drawable indicator) {
        RectF start = getTabRect(tabLayout, startView);
        RectF end = getTabRect(tabLayout, endView);
        indicator.setBounds(
                (int) (start.left + (end.left - start.left) * offset),
                indicator.getBounds().top,
                (int) (start.right + (end.right - start.right) * offset),
                indicator.getBounds().bottom);
    }
}
