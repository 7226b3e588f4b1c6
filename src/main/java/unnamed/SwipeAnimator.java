/*
 * Runs one row's settle animation for EdgeScroller: a 0-to-1 ValueAnimator targets viewHolder's
 * item view, and updatePosition turns fraction into currentX and currentY. start keeps viewHolder
 * from being recycled until the animation ends. On an uncancelled end, targetHolder is reset
 * through the callback at once or, with a positive delay, parked in the owner's
 * pendingRemovalViews while a DeferredRemovalRunnable is posted; a target view that is still
 * selected is released. SwipeTouchListener reads currentX, currentY and actionState to take over a
 * row caught mid-animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class SwipeAnimator implements Animator.AnimatorListener {
    public boolean cancelled;
    public float currentX;
    public float currentY;
    public final int delay;
    public float fraction;
    public final float startX;
    public final float startY;
    public boolean started;
    public final ValueAnimator animator;
    public final int actionState;
    public final float endX;
    public final float endY;
    public final ItemHolder2 viewHolder;
    public final EdgeScroller owner;
    public boolean pendingRemoval;
    public final ItemHolder2 targetHolder;

    public SwipeAnimator(EdgeScroller edgeScroller, ItemHolder2 viewHolder, int actionState, float startX, float startY, float endX, float endY, int delay, ItemHolder2 targetHolder) {
        super();
        this.owner = edgeScroller;
        this.viewHolder = viewHolder;
        this.actionState = actionState;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.delay = delay;
        this.targetHolder = targetHolder;
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.addUpdateListener(new TargetAnimationListener(2, this));
        this.animator.setTarget(this.viewHolder.itemView);
        this.animator.addListener(this);
        this.fraction = 0.0f;
        this.cancelled = false;
        this.started = false;
    }

    public final void cancel() {
        this.animator.cancel();
    }

    /**
     * Restores the recyclability that start turned off; the started flag limits this to the first
     * call.
     */
    public final void ensureStarted(Animator animation) {
        if (!this.started) {
            this.viewHolder.setIsRecyclable(true);
        }
        this.started = true;
    }

    public final void setDuration(long l) {
        this.animator.setDuration(l);
    }

    public final void start() {
        this.viewHolder.setIsRecyclable(false);
        this.animator.start();
    }

    /**
     * An axis whose start and end match keeps the view's live translation; otherwise the offset is
     * derived from fraction between the start and end points.
     */
    public final void updatePosition() {
        if (this.startX == this.endX) {
            this.currentX = this.viewHolder.itemView.getTranslationX();
        } else {
            float f = this.fraction;
            this.currentX = MathUtils.interpolate(this.endX, this.startX, f, this.startX);
        }
        if (this.startY == this.endY) {
            this.currentY = this.viewHolder.itemView.getTranslationY();
        } else {
            float f = this.fraction;
            this.currentY = MathUtils.interpolate(this.endY, this.startY, f, this.startY);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Jumping to 1 makes a later updatePosition report the end point on any moving axis.
        this.fraction = 1.0f;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.ensureStarted(animation);
        if (!this.cancelled) {
            EdgeScroller edgeScroller = this.owner;
            // A zero or negative delay resets the target row at once. A positive delay holds its
            // view in pendingRemovalViews, where SwipeTouchListener can reclaim it on a new touch,
            // and posts a DeferredRemovalRunnable with that delay.
            if (this.delay <= 0) {
                edgeScroller.callback.resetViewHolder(edgeScroller.recyclerView, this.targetHolder);
            } else {
                edgeScroller.pendingRemovalViews.add(this.targetHolder.itemView);
                this.pendingRemoval = true;
                if (this.delay > 0) {
                    edgeScroller.recyclerView.post(new DeferredRemovalRunnable(edgeScroller, this, this.delay));
                }
            }
            View selectedView = edgeScroller.selectedView;
            View itemView = this.targetHolder.itemView;
            if (selectedView == itemView) {
                edgeScroller.releaseView(itemView);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
