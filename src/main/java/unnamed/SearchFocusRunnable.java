/*
 * Scrolls the search fragment's result list back to position 0. Both kinds do the same thing. The
 * fragment's binding is checked for null and cast to SearchFragmentBinding before use.
 */
package unnamed;

import com.pelvefen.music.fragments.search.SearchFragment;

public final class SearchFocusRunnable implements Runnable {
  public final int kind;

  public final SearchFragment fragment;

  public SearchFocusRunnable(SearchFragment searchFragment, int i) {
    this.kind = i;
    this.fragment = searchFragment;
  }

  @Override
  public final void run() {
    int i = this.kind;
    // The fragment is read when the runnable runs, not when it is built, so the binding used is
    // whatever the fragment holds at that moment.
    SearchFragment searchFragment = this.fragment;
    switch (i) {
      case 0:
        AnimationTarget animationTarget = searchFragment.binding;
        Intrinsics.checkNotNull(animationTarget);
        ((SearchFragmentBinding) animationTarget).recyclerView.scrollToPosition(0);
        return;
      default:
        AnimationTarget animationTarget2 = searchFragment.binding;
        Intrinsics.checkNotNull(animationTarget2);
        ((SearchFragmentBinding) animationTarget2).recyclerView.scrollToPosition(0);
        return;
    }
  }
}
