/*
 * Animation listener for an action bar context view that tracks whether the running animation was
 * cancelled; only an end without a cancel clears one field on the view and passes the stored
 * visibility to a static helper.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCloseCallback implements ActionModeCallback {
    public boolean canceled;
    public final ActionBarContextView contextView;
    /**
     * Not assigned in this class, so it holds 0 unless a caller sets it before the animation ends.
     */
    public int visibility;

    public ActionModeCloseCallback(ActionBarContextView actionBarView) {
        this.contextView = actionBarView;
        this.canceled = false;
    }

    @Override
    public void onAnimationStart(View view) {
        this.canceled = false;
    }

    @Override
    public void onAnimationEnd(View view) {
        // The flag is false after onAnimationStart until onAnimationCancel sets it. While it is
        // true, the end callback does nothing.
        if (this.canceled) {
            return;
        }
        ActionBarContextView actionBarView = this.contextView;
        actionBarView.ä = null;
        ActionBarContextView.á(actionBarView, this.visibility);
    }

    @Override
    public void onAnimationCancel() {
        // The view's helper runs first, then the flag makes the following end callback do nothing.
        ActionBarContextView.à(this.contextView);
        this.canceled = true;
    }
}
