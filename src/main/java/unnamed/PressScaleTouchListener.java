/*
 * Touch listener that shrinks the view to 0.95 on both axes on press and animates back to 1.0 on
 * release or cancel. Without a delegate listener it also sets the pressed state and performs the
 * click itself, consuming every event; with a delegate, pressed state and clicking are left to the
 * delegate and its result is returned.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PressScaleTouchListener implements View.OnTouchListener {
    public final View.OnTouchListener listener;
    public final ScaleAnimatorHolder scaleX, scaleY;

    public PressScaleTouchListener(ScaleAnimatorHolder scaleX, ScaleAnimatorHolder scaleY, View.OnTouchListener listener) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        var action = event.getActionMasked();

        var horizontal = scaleX;
        var vertical = scaleY;
        var delegate = listener;
        // Events other than down, up and cancel, such as moves, change no scale here.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                horizontal.animateTo(1.0F);
                vertical.animateTo(1.0F);
                if (delegate == null) {
                    view.setPressed(false);
                    // Only a release clicks; a cancel just clears the pressed state.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                }
            }
        } else {
            horizontal.animateTo(0.95F);
            vertical.animateTo(0.95F);
            if (delegate == null) {
                // The hotspot is set before pressing so ripple feedback starts at the touch point.
                view.drawableHotspotChanged(event.getX(), event.getY());
                view.setPressed(true);
            }
        }

        if (delegate != null) {
            return this.listener.onTouch(view, event);
        } else {
            return true;
        }
    }
}
