/*
 * Back handler for the main fragment's search. A predictive back gesture that starts while search
 * is shown and the keyboard is hidden sets searchShown. It then feeds progress to the search view
 * and dismisses the view on commit or collapses it on cancel. Without such a gesture, a press
 * calls hideNow when the keyboard is up and expand otherwise, while search is shown or showing. In
 * any other state, it hides an active search bar transition.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.activity.BackEventCompat;

import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

import java.util.WeakHashMap;
import androidx.activity.BackEventCompat;

public final class SearchBackCallback extends BackCallback {

    public final MainFragment fragment;
    /**
     * Set only in handleOnBackStarted and cleared when the gesture is committed or cancelled; the
     * later back events use it to route their work.
     */
    public boolean searchShown;

    public SearchBackCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackCancelled() {
        ExpandableSearchView expandableSearchView;
        // Only gestures that began on the shown search are rolled back here; any other cancel does
        // nothing.
        if (this.searchShown) {
            ExpandableSearchBinding expandableSearchBinding = this.fragment.searchBinding;
            if (expandableSearchBinding != null && (expandableSearchView = expandableSearchBinding.expandableSearch) != null) {
                expandableSearchView.collapse();
            }
            this.searchShown = false;
        }
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ExpandableSearchView expandableSearchView;
        ExpandableSearchView expandableSearchView2;
        MainFragment mainFragment = this.fragment;
        // A gesture that began on the shown search ends by dismissing it, and the flag is reset so
        // the next press is handled fresh.
        if (this.searchShown) {
            ExpandableSearchBinding expandableSearchBinding = mainFragment.searchBinding;
            if (expandableSearchBinding != null && (expandableSearchView2 = expandableSearchBinding.expandableSearch) != null) {
                expandableSearchView2.dismiss();
            }
            this.searchShown = false;
            return;
        }
        // Outside SHOWN and SHOWING the press goes to the search bar transition; if that
        // transition is null or inactive, the press does nothing.
        if (mainFragment.getSearchState() != SearchViewState.SHOWN && mainFragment.getSearchState() != SearchViewState.SHOWING) {
            SearchBarTransition searchBarTransition = mainFragment.searchBarTransition;
            if (searchBarTransition != null && searchBarTransition.active) {
                searchBarTransition.hideSearchBar();
            }
            return;
        }
        ExpandableSearchBinding expandableSearchBinding2 = mainFragment.searchBinding;
        if (expandableSearchBinding2 != null && (expandableSearchView = expandableSearchBinding2.expandableSearch) != null) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(expandableSearchView);
            // 8 is the IME insets type
            if (insets != null && insets.isVisible(8)) {
                // With the keyboard up the press only calls hideNow and returns, so expand below
                // is not reached.
                ExpandableSearchBinding expandableSearchBinding3 = mainFragment.searchBinding;
                if (expandableSearchBinding3 != null && (expandableSearchView2 = expandableSearchBinding3.expandableSearch) != null) {
                    expandableSearchView2.hideNow();
                    return;
                }
                return;
            }
        }
        // Reached when the keyboard is hidden or the root insets are unavailable.
        ExpandableSearchBinding expandableSearchBinding4 = mainFragment.searchBinding;
        if (expandableSearchBinding4 != null) {
            ExpandableSearchView expandableSearchView3 = expandableSearchBinding4.expandableSearch;
            if (expandableSearchView3 != null) {
                expandableSearchView3.expand();
            }
        }
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackProgressed(BackEventCompat backEvent2) {
        ExpandableSearchView expandableSearchView;
        // Progress is forwarded only for gestures that started on the shown search.
        if (this.searchShown) {
            ExpandableSearchBinding expandableSearchBinding = this.fragment.searchBinding;
            if (expandableSearchBinding != null && (expandableSearchView = expandableSearchBinding.expandableSearch) != null) {
                expandableSearchView.updateBackProgress(backEvent2.getProgress());
            }
        }
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackStarted(BackEventCompat backEvent2) {
        ExpandableSearchView expandableSearchView;
        MainFragment mainFragment = this.fragment;
        boolean z;
        // Example: search SHOWN with the keyboard visible gives false, leaving the gesture to the
        // keyboard branch of handleOnBackPressed; SHOWN with the keyboard hidden gives true and
        // starts the back animation.
        if (mainFragment.getSearchState() == SearchViewState.SHOWN) {
            ExpandableSearchBinding expandableSearchBinding = mainFragment.searchBinding;
            z = true;
            // If the binding or view is missing, z stays true but startBack below is skipped.
            if (expandableSearchBinding != null && (expandableSearchView = expandableSearchBinding.expandableSearch) != null) {
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(expandableSearchView);
                // 8 is the IME insets type
                if (insets != null && insets.isVisible(8)) {
                    z = false;
                }
            }
        } else {
            z = false;
        }
        this.searchShown = z;
        if (z) {
            ExpandableSearchBinding expandableSearchBinding2 = mainFragment.searchBinding;
            if (expandableSearchBinding2 != null && (expandableSearchView = expandableSearchBinding2.expandableSearch) != null) {
                expandableSearchView.startBack();
            }
        }
    }
}
