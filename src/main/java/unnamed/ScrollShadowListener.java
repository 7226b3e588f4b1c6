/*
 * Scroll-change listener that shows a top shadow while the container is scrolled down from its top
 * and a bottom shadow while its first child's bottom is not at the visible bottom edge; kind 0
 * treats the container as a ScrollView and every other kind as a NestedScrollView.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollShadowListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View bottomShadow;
    public final int kind;
    public final FrameLayout scrollView;
    public final View topShadow;

    /**
     * Argument order is bottom shadow, container, top shadow, then kind.
     */
    public ScrollShadowListener(View view, FrameLayout frameLayout, View view2, int i) {
        this.kind = i;
        this.bottomShadow = view;
        this.scrollView = frameLayout;
        this.topShadow = view2;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                // The cast throws if kind 0 was paired with a container that is not a ScrollView.
                ScrollView scrollView = (ScrollView) this.scrollView;
                View view = this.bottomShadow;
                if (view != null) {
                    // Hidden only when the content's bottom equals scrollY plus height: child
                    // bottom 1500, height 800 and scrollY 700 hide it, while scrollY 600 shows it.
                    DensityUtils.setVisible(view, scrollView.getChildAt(0).getBottom() != scrollView.getScrollY() + scrollView.getHeight());
                }
                View view2 = this.topShadow;
                if (view2 != null) {
                    DensityUtils.setVisible(view2, scrollView.getScrollY() != 0);
                }
                break;
            default:
                // Same rules as kind 0, for a NestedScrollView container.
                NestedScrollView nestedScrollView = (NestedScrollView) this.scrollView;
                View view3 = this.bottomShadow;
                if (view3 != null) {
                    DensityUtils.setVisible(view3, nestedScrollView.getChildAt(0).getBottom() != nestedScrollView.getScrollY() + nestedScrollView.getHeight());
                }
                View view4 = this.topShadow;
                if (view4 != null) {
                    DensityUtils.setVisible(view4, nestedScrollView.getScrollY() != 0);
                }
                break;
        }
    }
}
