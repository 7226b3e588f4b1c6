/*
 * Supplies the edge auto-scroll curve and the direction-flag conversions for the forwarding
 * callback below. interpolateScrollAmount multiplies an ease-out of how far the dragged row
 * overshoots by an ease-in of how long scrolling has lasted, capped by maxScrollSpeed. The two
 * static interpolators are shared by every instance. convertToAbsoluteDirections and
 * convertToRelativeDirections map start/end flags to left/right and back for a given layout
 * direction.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.R;


/**
 * The app's drag and swipe callbacks (QueueSwipeCallback) on androidx's ItemTouchHelper.Callback, so
 * EdgeScroller (an ItemTouchHelper) can take them: the real callback methods below hand each call to
 * this class's ItemHolder2 ones.
 */
public abstract class RecyclerItemTouchCallback extends ItemTouchHelper.Callback {
    public static final QuinticInterpolator sEaseInInterpolator;
    public static final QuinticInterpolator sEaseOutInterpolator;
    /**
     * -1 means unset; interpolateScrollAmount replaces it with the R.dimen.z7 pixel size on its
     * first call.
     */
    public int maxScrollSpeed;

    static {
        sEaseInInterpolator = new QuinticInterpolator(0);
        sEaseOutInterpolator = new QuinticInterpolator(1);
    }

    public RecyclerItemTouchCallback() {
        this.maxScrollSpeed = -1;
    }

    public RecyclerItemTouchCallback(int maxScrollSpeed) {
        this.maxScrollSpeed = maxScrollSpeed;
    }

    public abstract boolean onMove(ItemHolder2 viewHolder, ItemHolder2 target);

    public abstract void onSelectedChanged(ItemHolder2 viewHolder, int actionState);

    public abstract void onCleared(ItemHolder2 viewHolder);

    public abstract int getMovementFlags(ItemHolder2 viewHolder);

    public abstract boolean isLongPressDragEnabled();

    /**
     * Returns the default escape velocity it is given, unchanged.
     */
    public float getSwipeEscapeVelocity(float f) {
        return f;
    }

    public abstract void resetViewHolder(RecyclerView recyclerView, ItemHolder2 viewHolder);

    public int interpolateScrollAmount(RecyclerView recyclerView, int viewSize, int outOfBounds, int totalSize, long elapsedMs) {
        if (this.maxScrollSpeed == -1) {
            this.maxScrollSpeed = recyclerView.getResources().getDimensionPixelSize(R.dimen.z7);
        }
        int maxScroll = this.maxScrollSpeed;
        int absOutOfBounds = Math.abs(outOfBounds);
        int direction = (int) Math.signum(outOfBounds);
        // The overshoot as a fraction of the row size, capped at 1; the time ramp below reaches
        // full strength after 2000 ms.
        float outOfBoundsRatio = Math.min(1.0f, absOutOfBounds * 1.0f / viewSize);
        int cappedScroll = (int) (sEaseOutInterpolator.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
        float timeRatio = elapsedMs <= 2000L ? elapsedMs / 2000.0f : 1.0f;
        int value = (int) (sEaseInInterpolator.getInterpolation(timeRatio) * (float) cappedScroll);
        // Worked case: maxScroll 20, viewSize 100, outOfBounds 50, 1000 ms. Ratio 0.5 eases out to
        // 0.96875, giving cappedScroll 19; time 0.5 eases in to 0.03125, and 19 times that
        // truncates to 0, so the result is 1. At 2000 ms the same call returns 19. A zero result
        // always becomes 1 or -1 by the sign of outOfBounds, and an outOfBounds of 0 gives -1.
        if (value == 0) {
            return outOfBounds > 0 ? 1 : -1;
        }
        return value;
    }

    public void drawItemView(Canvas canvas, RecyclerView recyclerView, ItemHolder2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        TouchUiAction.KIND_6.drawChild(recyclerView, viewHolder.itemView, dX, dY, isCurrentlyActive);
    }

    public static int convertToAbsoluteDirections(int flags, int layoutDirection) {
        // 0x303030 selects the START (0x10) and END (0x20) bits in each 8-bit field (idle, swipe,
        // drag). Layout direction 0 (left-to-right) shifts them right by 2, so START becomes LEFT
        // (0x04) and END becomes RIGHT (0x08). Otherwise START becomes RIGHT and END becomes LEFT,
        // so 0x10 turns into 0x08.
        int masked = flags & 0x303030;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        int absolute = layoutDirection == 0 ? masked >> 2 : (~0x303030 & (masked >>= 1)) | ((masked & 0x303030) >> 2);
        return flags | absolute;
    }

    public static int convertToRelativeDirections(int flags, int layoutDirection) {
        // The inverse, on the LEFT and RIGHT bits (mask 0x0c0c0c): direction 0 shifts them left by
        // 2 (LEFT to START, RIGHT to END); otherwise LEFT becomes END and RIGHT becomes START.
        int masked = flags & 0xc0c0c;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        int relative = layoutDirection == 0 ? masked << 2 : (~0xc0c0c & (masked <<= 1)) | ((masked & 0xc0c0c) << 2);
        return flags | relative;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Each bridge casts to ItemHolder2, so every holder the RecyclerView supplies must be one.
        return getMovementFlags((ItemHolder2) viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onMove((ItemHolder2) viewHolder, (ItemHolder2) target);
    }

    /** A swiped row is cleared (removed) by onCleared. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onCleared((ItemHolder2) viewHolder);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        onSelectedChanged((ItemHolder2) viewHolder, actionState);
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        resetViewHolder(recyclerView, (ItemHolder2) viewHolder);
    }

    @Override
    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        return interpolateScrollAmount(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        drawItemView(canvas, recyclerView, (ItemHolder2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
