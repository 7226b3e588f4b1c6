/*
 * When touch exploration turns on, calls a method of one of two hide-on-scroll behaviors on the
 * stored view, chosen by behaviorType; turning it off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {


    public final int behaviorType;
    public final CoordinatorBehavior behavior;
    public final View view;

    public HideOnScrollTouchListener(CoordinatorBehavior behavior, View view, int i) {
        this.behaviorType = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Type 0 casts to HideBottomViewOnScrollBehavior and any other value to
        // HideViewOnScrollBehavior, so a mismatched behavior throws ClassCastException. Either
        // call needs that behavior's ả to equal 1.
        switch (behaviorType) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                if (z && hideBottomViewOnScrollBehavior.ả == 1) {
                    hideBottomViewOnScrollBehavior.a̗(this.view);
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                if (z && hideViewOnScrollBehavior.ả == 1) {
                    hideViewOnScrollBehavior.a̘(this.view);
                }
        }
    }
}
