/*
 * Gives a transition a fixed epicenter rectangle, chosen by mode.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect rect;

    public RectEpicenterCallback(int mode, Rect rect) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        // Mode 0 returns the rect as is, even when null or empty; any other mode returns null for
        // those, e.g. mode 1 with Rect(0, 0, 0, 0) yields null.
        switch (this.mode) {
            case 0:
                return this.rect;
            default:
                Rect rect = this.rect;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
