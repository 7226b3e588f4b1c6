/*
 * Draws and drives draggable scrollbar thumbs for a RecyclerView: a vertical one on the right
 * edge, or the left edge in right-to-left layouts, and a horizontal one along the bottom. state
 * holds 0 for inactive, 1 for visible and 2 for dragging. onInterceptTouchEvent moves from 1 to 2
 * on a press on a thumb; onTouchEvent turns move events into scrollBy calls through
 * computeScrollDelta and returns to 1 on release. setState pairs each change with the pressed
 * look, the fade-in from show and a delayed hidePoller post. onDrawOver paints only while
 * animationState is non-zero, using sizes cached from the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class FastScroller extends ListItemDecoration implements ListItemTouchListener
{
    /**
     * Set on the vertical thumb while dragging, and swapped for the empty set afterwards, so a
     * state-list drawable can show a pressed look.
     */
    public static final int[] PRESSED_STATE_SET = { android.R.attr.state_pressed };
    public static final int[] EMPTY_STATE_SET = new int[0];
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    /**
     * Pointer position, truncated to whole pixels on press, from which the next move's delta is
     * measured; reset to 0 on release.
     */
    public float lastDragY;
    public int horizontalThumbWidth;
    public int horizontalThumbCenterX;
    public float lastDragX;
    /**
     * Last measured view size. onDrawOver compares it with the live size and resets state when the
     * two differ.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    public int state = 0;
    // 0 = none, 1 = dragging the horizontal thumb, 2 = dragging the vertical thumb
    public int draggingDirection = 0;
    /**
     * Drag limits [margin, size - margin], rewritten on every move before computeScrollDelta reads
     * them.
     */
    public final int[] verticalRange = new int[2];
    public final int[] horizontalRange = new int[2];
    /**
     * Runs from its current value to 1 in show; its listeners are attached in the constructor.
     */
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    /**
     * 0 means onDrawOver paints nothing. show starts the animator only from 0 or 3 and sets this
     * to 1.
     */
    public int animationState = 0;
    /**
     * Posted with a delay when a drag ends or the bar becomes visible, and cancelled when a new
     * drag starts.
     */
    public final IndexedRunnable hidePoller = new IndexedRunnable(7, this);
    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int minimumRange;
    public final int scrollMargin;
    public RecyclerView recyclerView;

    public FastScroller(final RecyclerView recyclerView, final StateListDrawable verticalThumbDrawable, final Drawable verticalTrackDrawable,
            final StateListDrawable horizontalThumbDrawable, final Drawable horizontalTrackDrawable, final int defaultWidth,
            final int minimumRange, final int scrollMargin) {
        final IndexedCallback scrollCallback = new IndexedCallback(1, this);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        // Each thickness is the larger of defaultWidth and the drawable's intrinsic width, so a
        // narrow drawable still gets at least defaultWidth pixels to hit.
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.minimumRange = minimumRange;
        this.scrollMargin = scrollMargin;
        // Both vertical drawables start fully opaque, 255 being the top of the 0 to 255 alpha
        // range.
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        this.showHideAnimator.addListener(new ScrollbarAnimatorListener(this));
        this.showHideAnimator.addUpdateListener(new IndexedUpdateListener(1, this));
        final RecyclerView current = this.recyclerView;
        // Attaching stops early when the given view is already the one held.
        if (current == recyclerView) {
            return;
        }
        if (current != null) {
            current.a̽(this);
            final RecyclerView attached = this.recyclerView;
            attached.a̓.remove(this);
            if (attached.a̔ == this) {
                attached.a̔ = null;
            }
            final ArrayList list = this.recyclerView.a̽;
            if (list != null) {
                list.remove(scrollCallback);
            }
            this.recyclerView.removeCallbacks(this.hidePoller);
        }
        this.recyclerView = recyclerView;
        // Attaching calls ä with this object, adds it to the view's a̓ list and passes
        // scrollCallback to å. The branch above undoes these same steps for a previously held
        // view.
        recyclerView.ä(this);
        this.recyclerView.a̓.add(this);
        this.recyclerView.å(scrollCallback);
    }

    // Converts a thumb drag from oldPosition to newPosition into a scroll distance in content pixels.
    public static int computeScrollDelta(final float oldPosition, final float newPosition, final int[] range, final int scrollRange,
            final int scrollOffset, final int viewLength) {
        final int rangeLength = range[1] - range[0];
        // A zero-length range returns 0 instead of dividing by zero.
        if (rangeLength != 0) {
            final int maxOffset = scrollRange - viewLength;
            // Pointer movement is scaled from track length to scrollable length. For range [10,
            // 990], scrollRange 5000 and viewLength 1000, maxOffset is 4000; a drag from 100 to
            // 345 gives 245 / 980 * 4000 = 1000.
            final int delta = (int) ((newPosition - oldPosition) / rangeLength * maxOffset);
            final int target = scrollOffset + delta;
            // If the target falls outside [0, maxOffset), the move is dropped entirely rather than
            // clamped. At offset 3500 the 1000 above gives 4500, so nothing scrolls on that event.
            if (target < maxOffset && target >= 0) {
                return delta;
            }
        }
        return 0;
    }

    @Override
    public final void onTouchEvent(final MotionEvent motionEvent) {
        // Touches are ignored while the scroller is inactive.
        if (this.state == 0) {
            return;
        }
        // 0, 1 and 2 are the MotionEvent actions ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        if (motionEvent.getAction() == 0) {
            final boolean b = this.isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            final boolean b2 = this.isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            if (b || b2) {
                // When both thumbs are hit, the horizontal one wins.
                if (b2) {
                    this.draggingDirection = 1;
                    this.lastDragX = (float)(int)motionEvent.getX();
                }
                else if (b) {
                    this.draggingDirection = 2;
                    this.lastDragY = (float)(int)motionEvent.getY();
                }
                this.setState(2);
            }
        }
        else if (motionEvent.getAction() == 1 && this.state == 2) {
            // A release during a drag clears both anchors and returns to visible, which lets
            // setState schedule hiding.
            this.lastDragY = 0.0f;
            this.lastDragX = 0.0f;
            this.setState(1);
            this.draggingDirection = 0;
        }
        else if (motionEvent.getAction() == 2 && this.state == 2) {
            // Keeps the bar showing while dragging; show does nothing unless the animator state is
            // 0 or 3.
            this.show();
            final int margin = this.scrollMargin;
            if (this.draggingDirection == 1) {
                final float x = motionEvent.getX();
                final int[] range = this.horizontalRange;
                range[0] = margin;
                // Clamps x to [margin, viewWidth - margin] and stores the upper bound in range[1]
                // in the same expression. With viewWidth 1080 and margin 20, x = 1100 becomes
                // 1060.
                final float n2 = Math.max(margin, Math.min(range[1] = this.viewWidth - margin, x));
                // Pointer positions less than 2 px from the thumb center are ignored, and
                // lastDragX stays where it was.
                if (!(Math.abs(this.horizontalThumbCenterX - n2) < 2.0f)) {
                    final int delta = computeScrollDelta(this.lastDragX, n2, range, this.recyclerView.computeHorizontalScrollRange(),
                            this.recyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                    if (delta != 0) {
                        this.recyclerView.scrollBy(delta, 0);
                    }
                    // The anchor moves even when delta was 0, so a rejected move is not measured
                    // again on the next event.
                    this.lastDragX = n2;
                }
            }
            // draggingDirection holds one value at a time, so at most one of these two branches
            // scrolls.
            if (this.draggingDirection == 2) {
                final float y = motionEvent.getY();
                final int[] range = this.verticalRange;
                range[0] = margin;
                final float n3 = Math.max(margin, Math.min(range[1] = this.viewHeight - margin, y));
                if (!(Math.abs(this.verticalThumbCenterY - n3) < 2.0f)) {
                    final int delta = computeScrollDelta(this.lastDragY, n3, range, this.recyclerView.computeVerticalScrollRange(),
                            this.recyclerView.computeVerticalScrollOffset(), this.viewHeight);
                    if (delta != 0) {
                        this.recyclerView.scrollBy(0, delta);
                    }
                    this.lastDragY = n3;
                }
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        final int state = this.state;
        // While visible, only a press on a thumb starts a drag, and returning true claims the rest
        // of the gesture.
        if (state == 1) {
            final boolean b = this.isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            final boolean b2 = this.isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            if (motionEvent.getAction() == 0 && (b || b2)) {
                if (b2) {
                    this.draggingDirection = 1;
                    this.lastDragX = (float)(int)motionEvent.getX();
                }
                else if (b) {
                    this.draggingDirection = 2;
                    this.lastDragY = (float)(int)motionEvent.getY();
                }
                this.setState(2);
                return true;
            }
        }
        else if (state == 2) {
            // During a drag every event is claimed.
            return true;
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean b) {
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView parent) {
        // A size change since the last frame only records the new size and resets to state 0;
        // nothing is drawn on that frame.
        if (this.viewWidth != this.recyclerView.getWidth() || this.viewHeight != this.recyclerView.getHeight()) {
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            this.setState(0);
            return;
        }
        if (this.animationState != 0) {
            if (this.verticalVisible) {
                final int n = this.viewWidth - this.verticalThumbWidth;
                // Top of the thumb is the center minus half the height, using integer division:
                // center 500 and height 101 give 450.
                final int n2 = this.verticalThumbCenterY - this.verticalThumbHeight / 2;
                this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                // Layout direction 1 is right-to-left. The track goes at the left edge and the
                // thumb is mirrored.
                if (this.recyclerView.getLayoutDirection() == 1) {
                    this.verticalTrackDrawable.draw(canvas);
                    // Translating by the thumb width before scale(-1, 1) makes the mirrored thumb
                    // cover x from 0 to the width instead of negative x.
                    canvas.translate((float)this.verticalThumbWidth, (float)n2);
                    canvas.scale(-1.0f, 1.0f);
                    this.verticalThumbDrawable.draw(canvas);
                    // Each transform is undone in reverse, so the horizontal bar below starts from
                    // an unshifted canvas.
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate((float)(-this.verticalThumbWidth), (float)(-n2));
                }
                else {
                    canvas.translate((float)n, 0.0f);
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate(0.0f, (float)n2);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.translate((float)(-n), (float)(-n2));
                }
            }
            if (this.horizontalVisible) {
                // The horizontal bar sits at the bottom, offset by viewHeight minus the thumb
                // height. The thumb's left edge is its center minus half its width.
                final int n3 = this.viewHeight - this.horizontalThumbHeight;
                final int n4 = this.horizontalThumbCenterX - this.horizontalThumbWidth / 2;
                this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                this.horizontalTrackDrawable.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                canvas.translate(0.0f, (float)n3);
                this.horizontalTrackDrawable.draw(canvas);
                canvas.translate((float)n4, 0.0f);
                this.horizontalThumbDrawable.draw(canvas);
                canvas.translate((float)(-n4), (float)(-n3));
            }
        }
    }

    public final boolean isPointOnHorizontalThumb(final float n, final float n2) {
        // Hit when y is at or below viewHeight minus the thumb height and x lies within center ±
        // width / 2, both ends included. A width of 25 gives ±12 through integer division.
        if (n2 >= this.viewHeight - this.horizontalThumbHeight) {
            final int horizontalThumbCenterX = this.horizontalThumbCenterX;
            final int horizontalThumbWidth = this.horizontalThumbWidth;
            if (n >= horizontalThumbCenterX - horizontalThumbWidth / 2 && n <= horizontalThumbWidth / 2 + horizontalThumbCenterX) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPointOnVerticalThumb(final float n, final float n2) {
        // In right-to-left layout the vertical thumb occupies the left band, x ≤ thumb width;
        // otherwise it occupies the right band, x ≥ viewWidth - thumb width. y must then lie
        // within center ± half the height.
        if (this.recyclerView.getLayoutDirection() == 1) {
            if (n > this.verticalThumbWidth) {
                return false;
            }
        }
        else if (n < this.viewWidth - this.verticalThumbWidth) {
            return false;
        }
        final int verticalThumbCenterY = this.verticalThumbCenterY;
        final int n3 = this.verticalThumbHeight / 2;
        return n2 >= verticalThumbCenterY - n3 && n2 <= n3 + verticalThumbCenterY;
    }

    public final void setState(final int state) {
        // state is assigned last, so every check below compares the requested state with the
        // previous one.
        final int state2 = this.state;
        // Entering a drag shows the pressed look and cancels any pending hide.
        if (state == 2 && state2 != 2) {
            this.verticalThumbDrawable.setState(FastScroller.PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(this.hidePoller);
        }
        // State 0 only redraws; every other state fades the bar in.
        if (state == 0) {
            this.recyclerView.invalidate();
        }
        else {
            this.show();
        }
        // Leaving a drag schedules hiding after 1200 ms; otherwise, becoming visible schedules it
        // after 1500 ms. Calling removeCallbacks before each post keeps at most one hidePoller
        // pending.
        if (state2 == 2 && state != 2) {
            this.verticalThumbDrawable.setState(FastScroller.EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(this.hidePoller);
            this.recyclerView.postDelayed(this.hidePoller, 1200L);
        }
        else if (state == 1) {
            this.recyclerView.removeCallbacks(this.hidePoller);
            this.recyclerView.postDelayed(this.hidePoller, 1500L);
        }
        this.state = state;
    }

    public final void show() {
        final int animationState = this.animationState;
        // Starts only from 0 or 3; in 3 the running animation is cancelled first, and in any other
        // state the call does nothing.
        if (animationState != 0) {
            if (animationState != 3) {
                return;
            }
            this.showHideAnimator.cancel();
        }
        this.animationState = 1;
        // Starts from the animator's current value, so an interrupted fade picks up where it
        // stopped, and runs to 1 over 500 ms.
        this.showHideAnimator.setFloatValues(new float[] { (Float)this.showHideAnimator.getAnimatedValue(), 1.0f });
        this.showHideAnimator.setDuration(500L);
        this.showHideAnimator.setStartDelay(0L);
        this.showHideAnimator.start();
    }
}
