/*
 * Handles the child side of nested scrolling for a ViewGroup. startNestedScroll finds an ancestor
 * that accepts the scroll and remembers it per input type. The dispatch methods pass pre-scroll,
 * scroll and fling deltas to that ancestor through NetworkOptions, and stopNestedScroll notifies
 * it and forgets it. Type 0 and type 1 each keep their own parent, so both can be active at once.
 * A dispatch made while no parent is stored for its type returns false and changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class NestedScrollingHelper {
    /**
     * When false, start and every dispatch return false, but stopNestedScroll still notifies a
     * stored parent and startNestedScroll still returns true if one is stored.
     */
    public boolean nestedScrollingEnabled;
    public ViewParent nestedScrollNonTouchParent;
    public ViewParent nestedScrollTouchParent;
    /**
     * Scratch array, created on first need and shared by both scroll dispatches whenever the
     * caller passes no consumed array.
     */
    public int[] tempNestedScrollOffset;
    public final ViewGroup view;

    public NestedScrollingHelper(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    /**
     * Type 0 reads nestedScrollTouchParent and type 1 nestedScrollNonTouchParent; any other type
     * has no parent, so dispatches for it return false.
     */
    public final ViewParent getNestedScrollParent(int type) {
        if (type != 0) {
            if (type == 1) {
                return this.nestedScrollNonTouchParent;
            }
            return null;
        }
        return this.nestedScrollTouchParent;
    }

    public final boolean dispatchNestedFling(float velocityX, float velocityY) {
        if (this.nestedScrollingEnabled) {
            // Flings always go to the type 0 parent, and the result is whatever that parent
            // reports.
            ViewParent parent = getNestedScrollParent(0);
            if (parent != null) {
                return NetworkOptions.dispatchNestedFling(parent, this.view, velocityX, velocityY);
            }
            return false;
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        int startX;
        int startY;
        ViewParent parent;
        int[] consumedOut;
        if (this.nestedScrollingEnabled && (parent = getNestedScrollParent(type)) != null) {
            // A zero delta never reaches the parent; offsetInWindow is cleared so the caller sees
            // no movement.
            if (dx == 0 && dy == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
                return false;
            }
            if (offsetInWindow != null) {
                // The window position is read before and after the parent scrolls, and the
                // difference is how far the parent moved this view; for example y 300 before and
                // 260 after leaves offsetInWindow[1] at -40.
                this.view.getLocationInWindow(offsetInWindow);
                startX = offsetInWindow[0];
                startY = offsetInWindow[1];
            } else {
                startX = 0;
                startY = 0;
            }
            if (consumed == null) {
                if (this.tempNestedScrollOffset == null) {
                    this.tempNestedScrollOffset = new int[2];
                }
                consumedOut = this.tempNestedScrollOffset;
            } else {
                consumedOut = consumed;
            }
            // Cleared before the call so the result reflects only what the parent consumes in this
            // pass.
            consumedOut[0] = 0;
            consumedOut[1] = 0;
            ViewGroup viewGroup = this.view;
            NetworkOptions.dispatchNestedPreScroll(parent, viewGroup, dx, dy, consumedOut, type);
            if (offsetInWindow != null) {
                viewGroup.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] = offsetInWindow[0] - startX;
                offsetInWindow[1] = offsetInWindow[1] - startY;
            }
            // Returns true only if the parent consumed something on at least one axis.
            if (consumedOut[0] != 0 || consumedOut[1] != 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        int startX;
        int startY;
        int[] consumedOut;
        if (this.nestedScrollingEnabled) {
            ViewParent parent = getNestedScrollParent(type);
            if (parent == null) {
                return false;
            }
            // If all four deltas are zero there is nothing to report: offsetInWindow is cleared
            // and the method returns false.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                } else {
                    startX = 0;
                    startY = 0;
                }
                // A caller's consumed array is passed on without being cleared; only the scratch
                // array is zeroed here.
                if (consumed == null) {
                    if (this.tempNestedScrollOffset == null) {
                        this.tempNestedScrollOffset = new int[2];
                    }
                    consumedOut = this.tempNestedScrollOffset;
                    consumedOut[0] = 0;
                    consumedOut[1] = 0;
                } else {
                    consumedOut = consumed;
                }
                NetworkOptions.dispatchNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedOut);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // Returns true whenever a parent was called, whether or not it consumed anything.
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    public final boolean hasNestedScrollingParent(int type) {
        return getNestedScrollParent(type) != null;
    }

    public final boolean startNestedScroll(int axes, int type) {
        // A parent already stored for this type ends the search at once, even when nested
        // scrolling is disabled.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (this.nestedScrollingEnabled) {
            ViewParent parent = this.view.getParent();
            View child = this.view;
            // Walks up the ancestors, and child is always the direct child of the current parent
            // on that path; for a view inside A inside B, A is asked with the view as child, then
            // B with A.
            for (; parent != null; parent = parent.getParent()) {
                if (NetworkOptions.onStartNestedScroll(parent, child, this.view, axes, type)) {
                    // The first ancestor that accepts is stored for type 0 or 1 and told the
                    // scroll was accepted; for any other type it is told but not stored.
                    if (type != 0) {
                        if (type == 1) {
                            this.nestedScrollNonTouchParent = parent;
                        }
                    } else {
                        this.nestedScrollTouchParent = parent;
                    }
                    NetworkOptions.onNestedScrollAccepted(parent, child, this.view, axes, type);
                    return true;
                }
                if (parent instanceof View) {
                    child = (View) parent;
                }
            }
            // No ancestor accepted, so nothing is stored and later dispatches for this type return
            // false.
            return false;
        }
        return false;
    }

    public final void stopNestedScroll(int type) {
        ViewParent parent = getNestedScrollParent(type);
        if (parent != null) {
            // The parent is notified before the field is cleared, so the next startNestedScroll
            // for this type searches the ancestors again.
            NetworkOptions.onStopNestedScroll(parent, this.view, type);
            if (type != 0) {
                if (type == 1) {
                    this.nestedScrollNonTouchParent = null;
                    return;
                }
                return;
            }
            this.nestedScrollTouchParent = null;
        }
    }
}
