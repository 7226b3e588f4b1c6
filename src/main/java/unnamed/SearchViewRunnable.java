/*
 * Runs one of three ExpandableSearchView operations, chosen by action: 0 reveals the search, 1
 * dismisses it, and any other value refreshes the results.
 */
package unnamed;

import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

public final class SearchViewRunnable implements Runnable {
   public final int action;
   public final ExpandableSearchView view;

   public SearchViewRunnable(ExpandableSearchView view, int action) {
      super();
      this.action = action;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (action) {
         case 0 -> ExpandableSearchView.revealSearch(this.view);
         case 1 -> ExpandableSearchView.dismissSearch(this.view);
         default -> view.refreshResults();
      }
   }
}
