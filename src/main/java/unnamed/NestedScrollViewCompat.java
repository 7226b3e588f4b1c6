/*
 * Sets a NestedScrollView's frame content velocity and ignores any LinkageError, so a missing
 * method makes the call a no-op.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewCompat {
    public static void setScrollVelocity(NestedScrollView nestedScrollView, float velocity) {
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }
}
