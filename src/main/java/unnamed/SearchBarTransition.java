/*
 * Switches the main fragment between its search bar and the toolbar held by the base callback,
 * animating the toolbar against the content view and app bar. hideSearchBar first ends any active
 * selection, then runs a 250 ms hide animation if the toolbar is visible and no hide is running.
 * showSearchBar defers to the base, then posts a show animation if the toolbar is not visible and
 * no show is running. Both expand the app bar without animation and end by refreshing the
 * fragment's bar state.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.fragments.main.main.MainFragment;
import com.pelvefen.music.widget.CustomViewStub;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

public final class SearchBarTransition extends Callback2 {

    public final MainFragment fragment;
    public final ExpandableSearchBar searchBar;
    public final AppBarLayout appBarLayout;
    public final View contentView;

    public SearchBarTransition(MainFragment mainFragment, ExpandableSearchBar expandableSearchBar, CustomViewStub customViewStub, AppBarLayout appBarLayout, View view) {
        super(customViewStub);
        this.fragment = mainFragment;
        this.searchBar = expandableSearchBar;
        this.appBarLayout = appBarLayout;
        this.contentView = view;
    }

    @Override // unnamed.Callback2
    public final void hideSearchBar() {
        // The controller is told its selection was cleared before it is dropped, and the toolbar's
        // menu listener is removed so its clicks no longer reach it.
        if (this.active) {
            MenuSelectionController menuSelectionController = this.controller;
            if (menuSelectionController != null) {
                menuSelectionController.onSelectionCleared();
            }
            this.controller = null;
            this.active = false;
            getToolbar().setOnMenuItemClickListener(null);
        }
        AppBarLayout appBarLayout = this.appBarLayout;
        appBarLayout.setExpanded(true, false);
        Toolbar toolbar = getToolbar();
        ExpandableSearchBar expandableSearchBar = this.searchBar;
        expandableSearchBar.getClass();
        // 0 is View.VISIBLE, so only a visible toolbar is animated out.
        if (toolbar.getVisibility() == 0) {
            SearchAnimations searchAnimations = expandableSearchBar.animations;
            // Skipped while a hide is already running, so two hide animations never stack.
            if (!searchAnimations.hiding) {
                SearchBarAnimator searchBarAnimator = SearchAnimations.createHideAnimator(expandableSearchBar, toolbar);
                searchBarAnimator.setDuration(250L);
                searchBarAnimator.addListener(new HideSearchBarListener(searchAnimations, expandableSearchBar, this.contentView, appBarLayout));
                searchBarAnimator.start();
            }
        }
        this.fragment.refreshBarState();
    }

    @Override // unnamed.Callback2
    public final void showSearchBar(int i, MenuSelectionController menuSelectionController) {
        super.showSearchBar(i, menuSelectionController);
        AppBarLayout appBarLayout = this.appBarLayout;
        appBarLayout.setExpanded(true, false);
        View toolbar = getToolbar();
        ExpandableSearchBar expandableSearchBar = this.searchBar;
        expandableSearchBar.getClass();
        if (toolbar.getVisibility() != 0) {
            SearchAnimations searchAnimations = expandableSearchBar.animations;
            if (!searchAnimations.showing) {
                // Posted rather than started directly, so it runs on a later pass of the UI loop;
                // skipped while showing is set.
                toolbar.post(new SearchAnimationTask(searchAnimations, expandableSearchBar, toolbar, this.appBarLayout, this.contentView, 0));
            }
        }
        this.fragment.refreshBarState();
    }
}
