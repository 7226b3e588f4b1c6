/*
 * Adds a scroll callback that also receives offsetInWindow, beside the five inherited ones.
 */
package unnamed;

import android.view.View;

public interface NestedScrollParentCallbacksV2 extends NestedScrollParentCallbacks {
    void onNestedScrollWithOffset(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] offsetInWindow);
}
