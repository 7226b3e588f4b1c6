/*
 * Handles one of two click actions on an ExpandableSearchView, chosen by action. With 0, the view
 * is hidden unless it is already HIDDEN or HIDING. Any other value clears the input text and then
 * refreshes the results.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

public final class SearchViewClickListener implements View.OnClickListener {
   public final int action;
   public final ExpandableSearchView view;

   public SearchViewClickListener(ExpandableSearchView view, int action) {
      super();
      this.action = action;
      this.view = view;
   }

   @Override
   public final void onClick(View it) {
      switch (action) {
         case 0 -> {
            if (view.state != SearchViewState.HIDDEN && view.state != SearchViewState.HIDING) {
               view.hide();
            }
         }
         default -> {
            view.searchInput.setText("");
            view.refreshResults();
         }
      }
   }
}
