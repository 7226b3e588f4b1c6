/*
 * Callbacks a nested-scrolling parent gets from a scrolling child: start and accept, a pre-scroll
 * before the child moves, a scroll afterwards, and a stop, each with the input type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollParentCallbacks {
    void onNestedPreScroll(View view, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View view, View view2, int axes, int type);

    boolean onStartNestedScroll(View view, View view2, int axes, int type);

    void onStopNestedScroll(View view, int type);
}
