package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.au300;

/**
 * Orientation 0 uses left and right margins and padding. Every other value takes the default
 * branches, which use top and bottom.
 */
public final class OrientationHelperImpl extends OrientationHelper {
  public final int orientation;

  public OrientationHelperImpl(au300 layoutManager, int orientation) {
    super(layoutManager);
    this.orientation = orientation;
  }

  // Not supported by this helper.
  @Override
  public void onLayoutStart(SqlDatabase db) {
    // Every layout, scroll and measure hook, and getLayoutState, throws. Callers must only use the
    // measuring methods.
    throw new UnsupportedOperationException();
  }

  @Override
  public void onLayoutEnd(SqlDatabase db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onScrollStart(SqlDatabase db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onScrollEnd(SqlDatabase db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onMeasureStart(SqlDatabase db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onMeasureEnd(SqlDatabase db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public NamedFlag getLayoutState(SqlDatabase db) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getDecoratedEnd(View view) {
    int edge;
    int margin;
    switch (this.orientation) {
      case 0: {
        // The cast throws ClassCastException if the view's layout params are not ItemLayoutParams.
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = au300.ą(view);
        margin = params.rightMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = au300.ạ(view);
        margin = params.bottomMargin;
        break;
      }
    }
    // Adds the trailing margin, e.g. an edge of 100 with a margin of 8 gives 108.
    return edge + margin;
  }

  @Override
  public int getDecoratedMeasurement(View view) {
    int size;
    int margin;
    switch (this.orientation) {
      case 0: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        // Both margins along the axis are added, e.g. 50 + left 4 + right 6 gives 60.
        size = au300.a̧(view) + params.leftMargin;
        margin = params.rightMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        size = au300.a̦(view) + params.topMargin;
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
        size = au300.a̦(view) + params.topMargin;
        margin = params.bottomMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        size = au300.a̧(view) + params.leftMargin;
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
        edge = au300.ḁ(view);
        margin = params.leftMargin;
        break;
      }
      default: {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        edge = au300.a̩(view);
        margin = params.topMargin;
        break;
      }
    }
    // Subtracts the leading margin, e.g. an edge of 20 with a margin of 4 gives 16.
    return edge - margin;
  }

  @Override
  public int getEnd() {
    switch (this.orientation) {
      case 0:
        return ((au300) this.mLayoutManager).a̐;
      default:
        return ((au300) this.mLayoutManager).ȃ;
    }
  }

  @Override
  public int getEndAfterPadding() {
    switch (this.orientation) {
      case 0: {
        au300 $this$getWidth = (au300) this.mLayoutManager;
        // Only the trailing padding is removed, e.g. 1080 with padding 16 gives 1064.
        return $this$getWidth.a̐ - $this$getWidth.getPaddingRight();
      }
      default: {
        au300 $this$getHeight = (au300) this.mLayoutManager;
        return $this$getHeight.ȃ - $this$getHeight.getPaddingBottom();
      }
    }
  }

  @Override
  public int getEndPadding() {
    switch (this.orientation) {
      case 0:
        return ((au300) this.mLayoutManager).getPaddingRight();
      default:
        return ((au300) this.mLayoutManager).getPaddingBottom();
    }
  }

  @Override
  public int getMode() {
    switch (this.orientation) {
      case 0:
        return ((au300) this.mLayoutManager).a̎;
      default:
        return ((au300) this.mLayoutManager).ȁ;
    }
  }

  @Override
  public int getModeInOther() {
    switch (this.orientation) {
      case 0:
        return ((au300) this.mLayoutManager).ȁ;
      default:
        return ((au300) this.mLayoutManager).a̎;
    }
  }

  @Override
  public int getStartAfterPadding() {
    switch (this.orientation) {
      case 0:
        return ((au300) this.mLayoutManager).getPaddingLeft();
      default:
        return ((au300) this.mLayoutManager).getPaddingTop();
    }
  }

  @Override
  public int getTotalSpace() {
    switch (this.orientation) {
      case 0: {
        au300 $this$totalSpace = (au300) this.mLayoutManager;
        // Both paddings are removed, e.g. 1080 - 16 - 16 gives 1048.
        return ($this$totalSpace.a̐ - $this$totalSpace.getPaddingLeft() - $this$totalSpace.getPaddingRight());
      }
      default: {
        au300 $this$totalSpace = (au300) this.mLayoutManager;
        return ($this$totalSpace.ȃ - $this$totalSpace.getPaddingTop() - $this$totalSpace.getPaddingBottom());
      }
    }
  }

  @Override
  public int getTransformedEndWithDecoration(View view) {
    switch (this.orientation) {
      case 0: {
        au300 layoutManager = (au300) this.mLayoutManager;
        // The rect is reused on every call. Its contents are only valid until the next call.
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.a̮(view, rect);
        return rect.right;
      }
      default: {
        au300 layoutManager = (au300) this.mLayoutManager;
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.a̮(view, rect);
        return rect.bottom;
      }
    }
  }

  @Override
  public int getTransformedStartWithDecoration(View view) {
    switch (this.orientation) {
      case 0: {
        au300 layoutManager = (au300) this.mLayoutManager;
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.a̮(view, rect);
        return rect.left;
      }
      default: {
        au300 layoutManager = (au300) this.mLayoutManager;
        Rect rect = (Rect) this.mTmpRect;
        layoutManager.a̮(view, rect);
        return rect.top;
      }
    }
  }

  @Override
  public void offsetChildren(int amount) {
    // Orientation decides which layout manager method receives the amount.
    switch (this.orientation) {
      case 0:
        ((au300) this.mLayoutManager).a̳(amount);
        return;
      default:
        ((au300) this.mLayoutManager).a̴(amount);
        return;
    }
  }
}
