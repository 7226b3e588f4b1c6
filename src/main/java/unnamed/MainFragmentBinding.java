/*
 * Holds the views of the main fragment's layout as public final fields, which the constructor sets
 * once and the fragment and its helpers read directly. The four RetrofitBuilder fields are nested
 * sections whose secondary field holds a nested binding or null; the generated subclass flushes
 * those bindings in its executeBindings. The view given to the base constructor is the layout
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.widget.CustomViewStub;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

public abstract class MainFragmentBinding extends BindingBase2 {
    public final AppBarLayout appBarLayout;
    public final FragmentContainerView bottomNavHost;
    public final CoordinatorLayout coordinatorLayout;
    public final EmptyStateView emptyState;
    public final View overlay;
    public final TextView productText;
    public final ExpandableSearchBar searchBar;
    public final Space space;
    public final RetrofitBuilder scanState;
    public final CustomViewStub progressStub;
    public final RetrofitBuilder searchState;
    public final RetrofitBuilder speedDial;
    public final RetrofitBuilder extraState;

    /**
     * Parameter order differs from field order (space comes before emptyState, and each
     * vs-prefixed argument fills the field of the same stem), so callers must pass views in
     * exactly this parameter order.
     */
    public MainFragmentBinding(EmptyMarker5 dataBindingComponent, View view, AppBarLayout appBarLayout, FragmentContainerView bottomNavHost, CoordinatorLayout coordinatorLayout, Space space, EmptyStateView emptyState, TextView productText, RetrofitBuilder vsScanState, View overlay, ExpandableSearchBar searchBar, CustomViewStub progressStub, RetrofitBuilder vsSearchState, RetrofitBuilder vsSpeedDial, RetrofitBuilder vsExtraState) {
        super(dataBindingComponent, view, 0);
        this.appBarLayout = appBarLayout;
        this.bottomNavHost = bottomNavHost;
        this.coordinatorLayout = coordinatorLayout;
        this.space = space;
        this.emptyState = emptyState;
        this.productText = productText;
        this.scanState = vsScanState;
        this.overlay = overlay;
        this.searchBar = searchBar;
        this.progressStub = progressStub;
        this.searchState = vsSearchState;
        this.speedDial = vsSpeedDial;
        this.extraState = vsExtraState;
    }
}
