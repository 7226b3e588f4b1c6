package unnamed;

import android.view.MotionEvent;

/**
 * Touch handler of a list that sees its events before the items do (the list itself is known to
 * the handler).
 */
public interface ListItemTouchListener {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    void onTouchEvent(MotionEvent motionEvent);

    void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
