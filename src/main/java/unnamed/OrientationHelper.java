/*
 * Abstract base for measuring and moving RecyclerView children along one axis. Layout code can ask
 * for starts, ends, sizes, padding and measure modes without knowing whether the list is
 * horizontal or vertical. The static factory picks the axis, and subclasses answer the abstract
 * queries. mLastTotalSpace holds an earlier total space that getTotalSpaceChange compares against.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper class to abstract measurements depending on the orientation.
 */
public abstract class OrientationHelper {

  /** Creates a helper for the given orientation: 0 is horizontal, 1 is vertical. */
  public static OrientationHelper createOrientationHelper(
      RecyclerView.LayoutManager layoutManager, int orientation) {
    // Only 0 and 1 are accepted; any other orientation throws IllegalArgumentException before a
    // helper is built.
    if (orientation != 0) {
      if (orientation != 1) {
        throw new IllegalArgumentException("invalid orientation");
      }
      return new OrientationHelperImpl(layoutManager, 1);
    }
    return new OrientationHelperImpl(layoutManager, 0);
  }

  public OrientationHelper(String first, int lastTotalSpace, String second) {
    this.mLastTotalSpace = lastTotalSpace;
    this.mLayoutManager = first;
    this.mTmpRect = second;
  }

  public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
    // Integer.MIN_VALUE marks that no total space has been recorded yet, and getTotalSpaceChange
    // reports 0 in that state.
    this.mLastTotalSpace = Integer.MIN_VALUE;
    // One scratch Rect serves every bounding-box query on this helper. Each query overwrites it,
    // so a result must be read before the next query.
    this.mTmpRect = new Rect();
    this.mLayoutManager = layoutManager;
  }

  public final Object mLayoutManager;

  /**
   * The caller must store a getTotalSpace() value here for getTotalSpaceChange to report anything
   * but 0.
   */
  public int mLastTotalSpace;

  public final Object mTmpRect;

  public abstract void onLayoutStart(SQLiteConnection database);

  public abstract void onLayoutEnd(SQLiteConnection database);

  public abstract void onScrollStart(SQLiteConnection database);

  public abstract void onScrollEnd(SQLiteConnection database);

  public abstract void onMeasureStart(SQLiteConnection database);

  public abstract void onMeasureEnd(SQLiteConnection database);

  public abstract RoomOpenDelegate.ValidationResult getLayoutState(SQLiteConnection database);

  public abstract int getDecoratedEnd(View view);

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getDecoratedMeasurementInOther(View view);

  public abstract int getDecoratedStart(View view);

  public abstract int getEnd();

  public abstract int getEndAfterPadding();

  public abstract int getEndPadding();

  public abstract int getMode();

  public abstract int getModeInOther();

  public abstract int getStartAfterPadding();

  public abstract int getTotalSpace();

  /** Returns the change of the total space against the last recorded one, or 0 if none was recorded. */
  public int getTotalSpaceChange() {
    // Example: with 1000 recorded, a current total space of 1080 gives 80, and a shrink to 900
    // gives -100.
    return (Integer.MIN_VALUE == mLastTotalSpace)
        ? 0
        : (getTotalSpace() - mLastTotalSpace);
  }

  public abstract int getTransformedEndWithDecoration(View view);

  public abstract int getTransformedStartWithDecoration(View view);

  public abstract void offsetChildren(int amount);
}
