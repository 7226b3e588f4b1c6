/*
 * Handles layout changes in one of two ways, chosen by kind. Kind 0 resets the main activity's
 * player sheet peek height when the watched view's height changes, then re-applies the sheet
 * transition's state. Other kinds position an AnchoredPopupLayout against a visible anchor. They
 * also grow its content to at least the changed view's size plus the reference view's margins.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvefen.music.activities.main.MainActivity;

public final class PeekHeightLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public PeekHeightLayoutListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    int height = bottom - top;
                    // Zero or unchanged heights are skipped. Peek height is the container height
                    // minus peekOffset, floored at minPeekHeight: container 2000, offset 300 and
                    // minimum 200 give 1700, while container 400 gives 200.
                    if (height != 0 && height != oldBottom - oldTop) {
                        ((MainBinding) activity.getBinding()).playerSheet.setPeekHeight(
                                Math.max(activity.minPeekHeight,
                                        activity.getContentContainer().getHeight() - activity.peekOffset));
                        SheetTransition transition = activity.sheetTransition;
                        if (transition != null) {
                            ValueAnimator animator = transition.animator;
                            // A running animator skips the re-apply; a null animator counts as not
                            // running.
                            if (animator == null || !animator.isRunning()) {
                                transition.applyState(transition.sheet.getBehavior().getState());
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    AnchoredPopupLayout layout = (AnchoredPopupLayout) target;
                    View content = layout.contentView;
                    View anchor = layout.anchorView;
                    // Visibility 0 is View.VISIBLE; a hidden anchor or a null positioner leaves
                    // the position alone.
                    if (anchor.getVisibility() == 0) {
                        AnchorPositioner positioner = layout.anchorPositioner;
                        if (positioner != null) {
                            AnchorPositioning.apply(positioner, anchor);
                        }
                    }
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.referenceView.getLayoutParams();
                    // E.g. a 300 by 80 view with margins of 8 on every side gives width 316 and
                    // height 96.
                    int width = right - left + layoutParams.rightMargin + layoutParams.leftMargin;
                    int height = bottom - top + layoutParams.topMargin + layoutParams.bottomMargin;
                    if (layout.layoutMode == 1 && layout.widthSpec == -2) {
                        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
                        boolean changed;
                        if (layout.widthSpec == -2 && content.getMeasuredWidth() != width) {
                            // The width is the target or the space allowed, whichever is larger:
                            // target 316, maxContentWidth 500, measured 400 and horizontalMargin
                            // 16 give max(316, min(500, 368)) = 368.
                            contentParams.width = Math.max(width,
                                    Math.min(layout.maxContentWidth,
                                            layout.getMeasuredWidth() - layout.horizontalMargin * 2));
                            changed = true;
                        } else {
                            changed = false;
                        }
                        // Height only grows here, and setLayoutParams runs once, only when width
                        // or height changed.
                        if (content.getMeasuredHeight() < height) {
                            contentParams.height = height;
                            changed = true;
                        }
                        if (changed) {
                            content.setLayoutParams(contentParams);
                        }
                    }
                    return;
                }
        }
    }
}
