package unnamed;

import android.view.View;

/**
 * Posted to the search bar by SwitchedActionFunction kind 15: kind 0 shows the result count once
 * the first count after an open or close arrives, kind 1 hides it again on the next open.
 */
public final class SearchBarAction implements Runnable {
    public final SearchBarController controller;
    public final int kind;

    public SearchBarAction(SearchBarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        SearchBarViews views = (SearchBarViews) controller.viewsLazy.getValue();
        views.countText.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
