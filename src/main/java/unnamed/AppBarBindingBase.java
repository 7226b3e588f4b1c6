/*
 * Holds the six views of the app bar layout as final fields for subclasses and callers; the
 * constructor only stores them and passes the marker, the root view and 0 to BindingBase2.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.widget.OtoAppBarLayout;

public abstract class AppBarBindingBase extends BindingBase2 {
    public final OtoAppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentContainer;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    /**
     * Arguments come in a different order from the field declarations: callers must pass the
     * fragment container before the scroll view, and the coordinator before the toolbar, as
     * AppBarBinding does with slots 5, 2, 0 and 4.
     */
    public AppBarBindingBase(EmptyMarker5 emptyMarker5, View view, OtoAppBarLayout otoAppBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FragmentContainerView fragmentContainerView, NestedScrollView nestedScrollView, CoordinatorLayout coordinatorLayout, MaterialToolbar materialToolbar) {
        super(emptyMarker5, view, 0);
        this.appBar = otoAppBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.fragmentContainer = fragmentContainerView;
        this.scrollView = nestedScrollView;
        this.coordinator = coordinatorLayout;
        this.toolbar = materialToolbar;
    }
}
