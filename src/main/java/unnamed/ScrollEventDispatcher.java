/*
 * Turns RecyclerView scroll callbacks into page-level events for a ViewPager2 (page scrolled, page
 * selected and scroll state changed) and delivers them to an optional callback.
 * onScrollStateChanged and onScrolled drive a small state machine held in state. Before each
 * decision, captureSnapshot refreshes scrollState from the layout manager. dispatchScrollState
 * drops repeated values, and reset returns every tracking field to idle once a scroll settles.
 * startPosition and pendingPosition carry the origin and target page across calls, so most
 * onPageSelected calls fire only when the target differs from the origin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.util.Locale;

public final class ScrollEventDispatcher extends RecyclerViewScrollListener {
    public PageChangeCallback callback;
    public boolean dataSetChangeHappened;
    public boolean dragging;
    public int dispatchedState;
    public final LinearLayoutManager layoutManager;
    public int pendingPosition;
    public boolean scrolled;
    public final ScrollState2 scrollState = new ScrollState2();
    public final PagerRecyclerView recyclerView;
    public int startPosition;
    public int state;
    public final ViewPager2 viewPager;

    /**
     * The pager's layout manager is cast to LinearLayoutManager, so a pager with any other manager
     * fails here with ClassCastException.
     */
    public ScrollEventDispatcher(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
        PagerRecyclerView pagerRecyclerView = viewPager2.recyclerView;
        this.recyclerView = pagerRecyclerView;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) pagerRecyclerView.getLayoutManager();
        this.layoutManager = linearLayoutManager;
        reset();
    }

    public final void dispatchScrollState(int i) {
        // Repeated values are skipped, and while state is 3 with 0 dispatched every change is
        // suppressed. For example, with dispatchedState 1, passing 1 does nothing, while passing 0
        // stores it and sends 0 to the callback.
        if ((this.state != 3 || this.dispatchedState != 0) && this.dispatchedState != i) {
            this.dispatchedState = i;
            PageChangeCallback pageChangeCallback = this.callback;
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageScrollStateChanged(i);
            }
        }
    }

    /**
     * -1 means no position for the snapshot offset, startPosition and pendingPosition, and the
     * other methods test for -1 before using them.
     */
    public final void reset() {
        this.state = 0;
        this.dispatchedState = 0;
        ScrollState2 scrollState2 = this.scrollState;
        scrollState2.offset = -1;
        scrollState2.positionOffset = 0.0f;
        scrollState2.scrollState = 0;
        this.startPosition = -1;
        this.pendingPosition = -1;
        this.dataSetChangeHappened = false;
        this.dragging = false;
        this.scrolled = false;
    }

    /**
     * Fills scrollState from the first visible child: offset gets its adapter position,
     * scrollState the pixels scrolled past its start edge, and positionOffset that distance
     * divided by the child's full size. For example, a 1000 px page scrolled 250 px past the left
     * edge gives scrollState 250 and positionOffset 0.25.
     */
    public final void captureSnapshot() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int i = linearLayoutManager.findFirstVisibleItemPosition();
        ScrollState2 scrollState2 = this.scrollState;
        scrollState2.offset = i;
        // Having no visible item, or no view for that item, leaves the snapshot at idle values:
        // offset -1, fraction 0, pixels 0.
        if (i == -1) {
            scrollState2.offset = -1;
            scrollState2.positionOffset = 0.0f;
            scrollState2.scrollState = 0;
            return;
        }
        View view = linearLayoutManager.findViewByPosition(i);
        if (view == null) {
            scrollState2.offset = -1;
            scrollState2.positionOffset = 0.0f;
            scrollState2.scrollState = 0;
            return;
        }
        int left = ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.left;
        int right = ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.right;
        int top = ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.top;
        int bottom = ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.bottom;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            left += marginLayoutParams.leftMargin;
            right += marginLayoutParams.rightMargin;
            top += marginLayoutParams.topMargin;
            bottom += marginLayoutParams.bottomMargin;
        }
        // Decor insets and margins are counted in both sizes, so the fraction is measured against
        // the page's whole slot rather than its bare view.
        int size = view.getHeight() + top + bottom;
        int width = view.getWidth() + left + right;
        int start;
        // Orientation 0 measures along the horizontal axis, mirrored for right-to-left layouts
        if (linearLayoutManager.getOrientation() == 0) {
            start = view.getLeft() - left - this.recyclerView.getPaddingLeft();
            if (this.viewPager.host.hostView.getLayoutDirection() == 1) {
                start = -start;
            }
            size = width;
        } else {
            start = view.getTop() - top - this.recyclerView.getPaddingTop();
        }
        // Negating start turns a page that has moved past the padding edge into a positive pixel
        // offset, while a page sitting after the edge becomes negative.
        int offsetPx = -start;
        scrollState2.scrollState = offsetPx;
        // Negative offsets are rejected: the layout-transition message is used when
        // hasContiguousChildren returns true, and otherwise a generic message that includes the
        // value.
        if (offsetPx < 0) {
            if (new ContiguousChildChecker(linearLayoutManager).hasContiguousChildren()) {
                throw new IllegalStateException("Page(s) contain a ViewGroup with a LayoutTransition (or animateLayoutChanges=\"true\"), which interferes with the scrolling animation. Make sure to call getLayoutTransition().setAnimateParentHierarchy(false) on all ViewGroups with a LayoutTransition before an animation is started.");
            }
            Locale locale = Locale.US;
            String message = MathUtils.appendValue(scrollState2.scrollState, "Page can only be offset by a positive amount, not by ");
            throw new IllegalStateException(message);
        }
        // A zero size gives fraction 0 instead of the NaN or Infinity that float division by zero
        // would produce.
        scrollState2.positionOffset = size != 0 ? (float) offsetPx / size : 0.0f;
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        int currentState = this.state;
        // The drag-start block at the end runs only when newState is 1 and the tracker is not
        // already in state 1 with 1 dispatched; every other combination takes this branch.
        if (currentState == 1 && this.dispatchedState == 1 || newState != 1) {
            // newState 2 arriving in state 1 or 4 goes to the else branch below, and every other
            // transition is checked here for an idle finish.
            if (currentState != 1 && currentState != 4 || newState != 2) {
                ScrollState2 scrollState2 = this.scrollState;
                // When going idle from state 1 or 4 with no onScrolled since reset, a zero-offset
                // scroll is reported at the current page. Otherwise tracking finishes only when
                // the page sits exactly on its edge, and the page is selected if it differs from
                // startPosition.
                if ((currentState == 1 || currentState == 4) && newState == 0) {
                    captureSnapshot();
                    if (!this.scrolled) {
                        int position = scrollState2.offset;
                        if (position != -1) {
                            PageChangeCallback pageChangeCallback = this.callback;
                            if (pageChangeCallback != null) {
                                pageChangeCallback.onPageScrolled(position, 0.0f, 0);
                            }
                        }
                        dispatchScrollState(0);
                        reset();
                    } else if (scrollState2.scrollState == 0) {
                        int start = this.startPosition;
                        int position = scrollState2.offset;
                        if (start != position) {
                            PageChangeCallback pageChangeCallback = this.callback;
                            if (pageChangeCallback != null) {
                                pageChangeCallback.onPageSelected(position);
                            }
                        }
                        dispatchScrollState(0);
                        reset();
                    }
                }
                // this.state is read again because the block above may already have called reset,
                // which sets it to 0. A missing position is reported as page 0.
                if (this.state == 2 && newState == 0 && this.dragging) {
                    captureSnapshot();
                    if (scrollState2.scrollState == 0) {
                        int pending = this.pendingPosition;
                        int position = scrollState2.offset;
                        if (pending != position) {
                            if (position == -1) {
                                position = 0;
                            }
                            PageChangeCallback pageChangeCallback = this.callback;
                            if (pageChangeCallback != null) {
                                pageChangeCallback.onPageSelected(position);
                            }
                        }
                        dispatchScrollState(0);
                        reset();
                    }
                }
            } else if (this.scrolled) {
                dispatchScrollState(2);
                this.dataSetChangeHappened = true;
                return;
            }
            return;
        }
        // On drag start, the origin page comes from pendingPosition if a target is pending,
        // otherwise from an existing startPosition, otherwise from the first visible item.
        this.state = 1;
        int pending = this.pendingPosition;
        if (pending != -1) {
            this.startPosition = pending;
            this.pendingPosition = -1;
        } else if (this.startPosition == -1) {
            this.startPosition = this.layoutManager.findFirstVisibleItemPosition();
        }
        dispatchScrollState(1);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // This flag tells onScrollStateChanged, once the scroll goes idle, that movement happened
        // since the last reset.
        this.scrolled = true;
        captureSnapshot();
        ScrollState2 scrollState2 = this.scrollState;
        if (this.dataSetChangeHappened) {
            // The flag is consumed here, so only the first onScrolled after settling begins picks
            // the target page.
            this.dataSetChangeHappened = false;
            // A partly shown following page becomes the target when moving forward
            boolean forward = dy > 0
                    || dy == 0 && (dx < 0) == (this.viewPager.host.hostView.getLayoutDirection() == 1);
            int target;
            // For example, first visible page 3 with 120 px past its edge while moving forward
            // gives target 4, while the same with 0 px, or moving backward, gives 3.
            if (!forward || scrollState2.scrollState == 0) {
                target = scrollState2.offset;
            } else {
                target = scrollState2.offset + 1;
            }
            this.pendingPosition = target;
            if (this.startPosition != target) {
                PageChangeCallback pageChangeCallback = this.callback;
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(target);
                }
            }
        } else if (this.state == 0) {
            // While state is 0, every scroll reports the visible page as selected, with -1 mapped
            // to page 0.
            int selected = scrollState2.offset;
            if (selected == -1) {
                selected = 0;
            }
            PageChangeCallback pageChangeCallback = this.callback;
            if (pageChangeCallback != null) {
                pageChangeCallback.onPageSelected(selected);
            }
        }
        // onPageScrolled receives page 0 rather than -1 when nothing is visible.
        int position = scrollState2.offset;
        if (position == -1) {
            position = 0;
        }
        float positionOffset = scrollState2.positionOffset;
        int pixelOffset = scrollState2.scrollState;
        PageChangeCallback pageChangeCallback = this.callback;
        if (pageChangeCallback != null) {
            pageChangeCallback.onPageScrolled(position, positionOffset, pixelOffset);
        }
        int current = scrollState2.offset;
        int pending = this.pendingPosition;
        // Tracking ends once the view rests exactly on the pending page, or on any page if none is
        // pending, unless 1 is still the dispatched state.
        if ((current == pending || pending == -1) && scrollState2.scrollState == 0 && this.dispatchedState != 1) {
            dispatchScrollState(0);
            reset();
        }
    }
}
