/*
 * Lays out tab views in a row and draws the TabLayout's selected-tab indicator drawable behind
 * them. It shares state with the TabLayout. The indicator drawable's bounds carry the horizontal
 * span. ã holds the position the indicator is at or heading to, and ḁ computes tab rectangles and
 * in-between indicator positions. On each layout the indicator either snaps to a tab or, if an
 * animation is running, re-targets it. animateIndicatorTo starts a 0-to-1 ValueAnimator whose
 * listener moves the indicator between two tab views. During exact-width measuring, tabs can be
 * given equal widths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {
    public static final int DEFAULT_VALUE;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips its own drawing by default. Without this call, draw would never run
        // and the indicator would not appear.
        setWillNotDraw(false);
    }

    @Override
    public final void draw(Canvas canvas) {
        int top;
        TabLayout tabLayout = this.tabLayout;
        int height = tabLayout.ȃ.getBounds().height();
        // A negative bounds height falls back to the drawable's intrinsic height.
        if (height < 0) {
            height = tabLayout.ȃ.getIntrinsicHeight();
        }
        // The indicator gravity decides the vertical span of the indicator.
        int i = tabLayout.a̞;
        // The gravity code decides the vertical span. With 0, the span runs from height minus h to
        // height. With 1 it is centered: for H=48 and h=4, top is 22 and bottom is 26. With 2 it
        // runs from 0 to h, with 3 from 0 to full height, and any other code gives an empty span.
        if (i != 0) {
            if (i != 1) {
                top = 0;
                if (i != 2) {
                    if (i != 3) {
                        height = 0;
                    } else {
                        height = getHeight();
                    }
                }
            } else {
                top = (getHeight() - height) / 2;
                height = (getHeight() + height) / 2;
            }
        } else {
            top = getHeight() - height;
            height = getHeight();
        }
        // A zero or negative width skips drawing. That covers the -1/-1 marker set by
        // updateIndicatorBetween, so the indicator is hidden in that state.
        if (tabLayout.ȃ.getBounds().width() > 0) {
            Rect bounds = tabLayout.ȃ.getBounds();
            tabLayout.ȃ.setBounds(bounds.left, top, bounds.right, height);
            tabLayout.ȃ.draw(canvas);
        }
        // The indicator is drawn before super.draw, so the tab children paint on top of it.
        super.draw(canvas);
    }

    public final void setIndicatorHeight(int i) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.ȃ.getBounds();
        // Only the height is stored here, as top 0 and bottom i. draw later moves it vertically
        // according to gravity.
        tabLayout.ȃ.setBounds(bounds.left, 0, bounds.right, i);
        requestLayout();
    }

    public final void animateIndicatorTo(int newPosition, boolean smoothScrollRequested, int animationDuration) {
        final TabLayout tabLayout = this.tabLayout;
        // Asking again for the position already targeted does nothing, so repeated calls during
        // one move are cheap.
        if (tabLayout.ã == newPosition) {
            return;
        }
        final View childAt = getChildAt(tabLayout.getSelectedTabPosition());
        final View childAt2 = getChildAt(newPosition);
        // When no child exists at the new position, the indicator snaps to the selected tab
        // instead of animating.
        if (childAt2 == null) {
            setIndicatorToTab(tabLayout.getSelectedTabPosition());
            return;
        }
        // ã is updated before the animator starts, so a second call for the same target returns at
        // the check above.
        tabLayout.ã = newPosition;
        final TabIndicatorUpdateListener updateListener = new TabIndicatorUpdateListener(this, childAt, childAt2);
        // The smooth path replaces the animator field with a new one that runs from 0 to 1, using
        // the TabLayout's interpolator and the given duration.
        if (smoothScrollRequested) {
            ValueAnimator valueAnimator = new ValueAnimator();
            animator = valueAnimator;
            valueAnimator.setInterpolator(tabLayout.a̦);
            valueAnimator.setDuration(animationDuration);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
            return;
        }
        // The non-smooth path only swaps the listener on the existing animator, so the field must
        // already be non-null. onLayout calls this path only while an animator is running, which
        // re-targets the animation to the freshly laid-out views.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(updateListener);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // 1073741824 is MeasureSpec.EXACTLY. Width equalizing happens only when this strip's width
        // is fixed.
        if (View.MeasureSpec.getMode(i) == 1073741824) {
            TabLayout tabLayout = this.tabLayout;
            int i4 = tabLayout.a̜;
            int i3 = 1;
            if (i4 != 1 && tabLayout.a̟ != 2) {
                return;
            }
            int childCount = getChildCount();
            int i5 = 0;
            for (int i6 = 0; i6 < childCount; i6++) {
                View childAt = getChildAt(i6);
                if (childAt.getVisibility() == 0) {
                    i5 = Math.max(i5, childAt.getMeasuredWidth());
                }
            }
            if (i5 > 0) {
                // Gives every tab the width of the widest one when they all fit.
                int dpToPx = (int) ArtworkLoadOptions.dpToPx(getContext(), 16);
                // Padding of 16 dp is reserved on each side. For example, with a widest tab of 100
                // px, 3 tabs, and 32 px of padding per side, a 400 px strip fits, since 300 <=
                // 336, and every tab gets width 100.
                if (i5 * childCount <= getMeasuredWidth() - (dpToPx * 2)) {
                    i3 = 0;
                    for (int i7 = 0; i7 < childCount; i7++) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i7).getLayoutParams();
                        if (layoutParams.width != i5 || layoutParams.weight != 0.0f) {
                            layoutParams.width = i5;
                            layoutParams.weight = 0.0f;
                            i3 = 1;
                        }
                    }
                } else {
                    // When the tabs do not fit, a̜ is set to 0 and ä(false) is called. i3 stays 1,
                    // so the strip is measured again.
                    tabLayout.a̜ = 0;
                    tabLayout.ä(false);
                }
                // A second measure pass runs only when layout params changed or the tabs did not
                // fit, so an already equalized row measures once.
                if (i3 != 0) {
                    super.onMeasure(i, i2);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = animator;
        final TabLayout tabLayout = this.tabLayout;
        // A running animation is re-targeted at the selected tab rather than snapped, so it keeps
        // going after a layout pass.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            animateIndicatorTo(tabLayout.getSelectedTabPosition(), false, -1);
            return;
        }
        // -1 means no indicator position has been recorded yet, so it is seeded from the selected
        // tab.
        if (tabLayout.ã == -1) {
            tabLayout.ã = tabLayout.getSelectedTabPosition();
        }
        setIndicatorToTab(tabLayout.ã);
    }

    public final void setIndicatorToTab(int index) {
        // The indicator snaps only when a̪ is 0 or the indicator carries the -1/-1 hidden marker.
        // Otherwise its current bounds are left as they are.
        TabLayout tabLayout = this.tabLayout;
        // Moves the indicator straight under the tab at the given index.
        if (tabLayout.a̪ == 0 || (tabLayout.getTabSelectedIndicator().getBounds().left == -1 && tabLayout.getTabSelectedIndicator().getBounds().right == -1)) {
            View childAt = getChildAt(index);
            ComponentBuilderFactory componentBuilderFactory = tabLayout.ḁ;
            Drawable tabSelectedIndicator = tabLayout.ȃ;
            componentBuilderFactory.getClass();
            RectF tabRect = ComponentBuilderFactory.getTabRect(tabLayout, childAt);
            // Only left and right come from the tab rectangle. Top and bottom are kept, so the
            // height set elsewhere survives.
            tabSelectedIndicator.setBounds((int) tabRect.left, tabSelectedIndicator.getBounds().top, (int) tabRect.right, tabSelectedIndicator.getBounds().bottom);
            tabLayout.ã = index;
        }
    }

    public final void updateIndicatorBetween(View startTitle, View endTitle, float f) {
        TabLayout tabLayout = this.tabLayout;
        // A missing or zero-width start view hides the indicator by setting left and right to -1,
        // which draw treats as nothing to paint.
        if (startTitle != null && startTitle.getWidth() > 0) {
            tabLayout.ḁ.updateIndicator(tabLayout, startTitle, endTitle, f, tabLayout.ȃ);
        } else {
            Drawable tabSelectedIndicator = tabLayout.ȃ;
            tabSelectedIndicator.setBounds(-1, tabSelectedIndicator.getBounds().top, -1, tabLayout.ȃ.getBounds().bottom);
        }
        // Redrawing is scheduled for the next animation frame, so each animator update is shown
        // without drawing synchronously.
        postInvalidateOnAnimation();
    }
}
