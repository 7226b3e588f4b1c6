/*
 * Implements the axis queries for a RecyclerView layout manager. Orientation 0 reads horizontal
 * values (left, right, width) and any other value reads vertical ones (top, bottom, height). Each
 * method branches on the orientation stored at construction and casts the base class's layout
 * manager field back to RecyclerView.LayoutManager. Child edges and sizes add the child's margins
 * to the decorated values that the layout manager reports. The inherited hooks and the layout
 * state query all throw UnsupportedOperationException.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class OrientationHelperImpl extends OrientationHelper {
  /**
   * 0 selects the horizontal branch, and every other value falls to the vertical default branch,
   * though the factory only ever passes 0 or 1.
   */
  public final int orientation;

  public OrientationHelperImpl(RecyclerView.LayoutManager layoutManager, int orientation) {
    super(layoutManager);
    this.orientation = orientation;
  }

  // Not supported by this helper.
  @Override
  public void onLayoutStart(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onLayoutEnd(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onScrollStart(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onScrollEnd(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onMeasureStart(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onMeasureEnd(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public RoomOpenDelegate.ValidationResult getLayoutState(SQLiteConnection db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getDecoratedEnd(View view) {
    int edge;
    int margin;
    switch (this.orientation) {
      case 0: {
        // The child's layout params must be ItemLayoutParams; any other type fails this cast with
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedRight(view);
        margin = params.rightMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedBottom(view);
        margin = params.bottomMargin;
        break;
      }
    }
    // The end lies past the decorated edge by the trailing margin: a decorated right of 300 with a
    // right margin of 8 gives 308.
    return edge + margin;
  }

  @Override
  public int getDecoratedMeasurement(View view) {
    int size;
    int margin;
    switch (this.orientation) {
      case 0: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        // The full span along the axis is the decorated size plus both margins: a width of 200
        // with margins of 4 and 6 gives 210.
        size = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedMeasuredWidth(view) + params.leftMargin;
        margin = params.rightMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        size = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedMeasuredHeight(view) + params.topMargin;
        margin = params.bottomMargin;
        break;
      }
    }
    return size + margin;
  }

  @Override
  public int getDecoratedMeasurementInOther(View view) {
    int size;
    int margin;
    switch (this.orientation) {
      case 0: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        // This is the same sum as getDecoratedMeasurement but on the cross axis, so a horizontal
        // helper measures height here and a vertical one measures width.
        size = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedMeasuredHeight(view) + params.topMargin;
        margin = params.bottomMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        size = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedMeasuredWidth(view) + params.leftMargin;
        margin = params.rightMargin;
        break;
      }
    }
    return size + margin;
  }

  @Override
  public int getDecoratedStart(View view) {
    int edge;
    int margin;
    switch (this.orientation) {
      case 0: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedLeft(view);
        margin = params.leftMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = ((RecyclerView.LayoutManager) this.mLayoutManager).getDecoratedTop(view);
        margin = params.topMargin;
        break;
      }
    }
    // The start is moved back by the leading margin: a decorated left of 100 with a left margin of
    // 4 gives 96.
    return edge - margin;
  }

  @Override
  public int getEnd() {
    switch (this.orientation) {
      case 0:
        // This is the full extent including padding, unlike getEndAfterPadding, which stops before
        // the trailing padding.
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getWidth();
      default:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getHeight();
    }
  }

  @Override
  public int getEndAfterPadding() {
    switch (this.orientation) {
      case 0: {
        RecyclerView.LayoutManager $this$getWidth = (RecyclerView.LayoutManager) this.mLayoutManager;
        // Example: a width of 1080 with a right padding of 24 gives 1056 as the last usable
        // coordinate.
        return $this$getWidth.getWidth() - $this$getWidth.getPaddingRight();
      }
      default: {
        RecyclerView.LayoutManager $this$getHeight = (RecyclerView.LayoutManager) this.mLayoutManager;
        return $this$getHeight.getHeight() - $this$getHeight.getPaddingBottom();
      }
    }
  }

  @Override
  public int getEndPadding() {
    switch (this.orientation) {
      case 0:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getPaddingRight();
      default:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getPaddingBottom();
    }
  }

  @Override
  public int getMode() {
    switch (this.orientation) {
      case 0:
        // Returns the layout manager's measure spec mode along this axis; getModeInOther returns
        // the mode for the cross axis.
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getWidthMode();
      default:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getHeightMode();
    }
  }

  @Override
  public int getModeInOther() {
    switch (this.orientation) {
      case 0:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getHeightMode();
      default:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getWidthMode();
    }
  }

  @Override
  public int getStartAfterPadding() {
    switch (this.orientation) {
      case 0:
        // Content begins right after the leading padding, so the start coordinate is the left or
        // top padding itself.
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getPaddingLeft();
      default:
        return ((RecyclerView.LayoutManager) this.mLayoutManager).getPaddingTop();
    }
  }

  @Override
  public int getTotalSpace() {
    switch (this.orientation) {
      case 0: {
        RecyclerView.LayoutManager $this$totalSpace = (RecyclerView.LayoutManager) this.mLayoutManager;
        // Example: a width of 1080 with a left padding of 16 and a right padding of 24 leaves
        // 1040. This is the value getTotalSpaceChange compares with the recorded one.
        return ($this$totalSpace.getWidth() - $this$totalSpace.getPaddingLeft() - $this$totalSpace.getPaddingRight());
      }
      default: {
        RecyclerView.LayoutManager $this$totalSpace = (RecyclerView.LayoutManager) this.mLayoutManager;
        return ($this$totalSpace.getHeight() - $this$totalSpace.getPaddingTop() - $this$totalSpace.getPaddingBottom());
      }
    }
  }

  @Override
  public int getTransformedEndWithDecoration(View view) {
    switch (this.orientation) {
      case 0: {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.mLayoutManager;
        // getTransformedBoundingBox fills the shared scratch rect with the child's bounds,
        // including decoration insets because of the true argument, after any view transform. Only
        // the trailing edge is then read.
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.right;
      }
      default: {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.mLayoutManager;
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.bottom;
      }
    }
  }

  @Override
  public int getTransformedStartWithDecoration(View view) {
    switch (this.orientation) {
      case 0: {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.mLayoutManager;
        // This uses the same shared scratch rect as the end query and returns the leading edge,
        // left or top.
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.left;
      }
      default: {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.mLayoutManager;
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.top;
      }
    }
  }

  @Override
  public void offsetChildren(int amount) {
    switch (this.orientation) {
      // Shifts every child by amount pixels along the axis; negative values move children toward
      // the start.
      case 0:
        ((RecyclerView.LayoutManager) this.mLayoutManager).offsetChildrenHorizontal(amount);
        return;
      default:
        ((RecyclerView.LayoutManager) this.mLayoutManager).offsetChildrenVertical(amount);
        return;
    }
  }
}
