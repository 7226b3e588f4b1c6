/*
 * Thin singleton wrapper around android.window.BackEvent: one method builds an event from touch
 * position, progress and swipe edge, and the others read those values back. Each getter rejects a
 * null event through Intrinsics.checkNotNullParameter before it delegates.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventFactory {
    public static final BackEventFactory INSTANCE = new BackEventFactory();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        // The arguments reach the BackEvent constructor unchanged and in the same order.
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
