package unnamed;

import android.view.View;

import kotlin.Lazy;

/**
 * Keeps the main search bar's result count in step with its events (SwitchedActionFunction kind
 * 15). tempFirst is true after an open or close until the first count update arrives.
 */
public final class SearchBarController {
    public final View searchBar;
    public final Lazy viewsLazy;
    public boolean tempFirst = true;

    public SearchBarController(View searchBar, Lazy viewsLazy) {
        this.searchBar = searchBar;
        this.viewsLazy = viewsLazy;
    }
}
