package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * When false, long presses are ignored without removing the listener.
     */
    public boolean longPressEnabled = true;
    public final EdgeScroller touchHelper;

    public SwipeGestureListener(EdgeScroller edgeScroller) {
        super();
        this.touchHelper = edgeScroller;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ItemHolder2 itemHolder2;
        EdgeScroller edgeScroller = this.touchHelper;
        RecyclerItemTouchCallback callback = edgeScroller.callback;
        if (!this.longPressEnabled) {
            return;
        }
        View view = edgeScroller.findChildViewUnder(motionEvent);
        if (view == null) {
            return;
        }
        // The third byte (0xff0000) of the absolute flags must be non-zero, otherwise the long
        // press starts nothing.
        if ((itemHolder2 = edgeScroller.recyclerView.findContainingViewHolder(view)) == null || (RecyclerItemTouchCallback.convertToAbsoluteDirections(callback.getMovementFlags(itemHolder2), edgeScroller.recyclerView.getLayoutDirection()) & 0xff0000) == 0) {
            return;
        }
        // Only when the first pointer is the tracked one does the touch origin restart here, with
        // both offsets reset to zero, and the holder is picked up for dragging (action state 2)
        // when the callback allows long-press drags.
        if (motionEvent.getPointerId(0) == edgeScroller.activePointerId) {
            int pointerIndex = motionEvent.findPointerIndex(edgeScroller.activePointerId);
            float f = motionEvent.getX(pointerIndex);
            float f2 = motionEvent.getY(pointerIndex);
            edgeScroller.touchX = f;
            edgeScroller.touchY = f2;
            edgeScroller.dX = 0.0f;
            edgeScroller.dY = 0.0f;
            if (callback.isLongPressDragEnabled()) {
                edgeScroller.setSelectedHolder(itemHolder2, 2);
            }
        }
    }
}
