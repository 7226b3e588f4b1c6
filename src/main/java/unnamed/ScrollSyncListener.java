/*
 * Keeps an app bar in step with a nested scroll view. On every view-tree scroll change it copies
 * the scroll view's vertical offset into the app bar and asks the app bar to refresh.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.pelvefen.music.widget.OtoAppBarLayout;

public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
  public final OtoAppBarLayout appBarLayout;
  public final NestedScrollView scrollView;

  public ScrollSyncListener(OtoAppBarLayout appBarLayout, NestedScrollView scrollView) {
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
  }

  @Override
  public void onScrollChanged() {
    // The offset is stored before refreshScroll is called, so the refresh reads the current
    // position rather than the previous one.
    appBarLayout.scrollOffset = scrollView.getScrollY();
    appBarLayout.refreshScroll();
  }
}
