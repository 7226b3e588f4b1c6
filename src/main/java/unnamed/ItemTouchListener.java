package unnamed;

import android.view.MotionEvent;

/**
 * Touch events of a list, offered first to intercept, then as they come while intercepted.
 */
public interface ItemTouchListener {
    boolean onInterceptTouchEvent(MotionEvent motionEvent);

    void onTouchEvent2(MotionEvent motionEvent);

    void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
