/*
 * Declares the typed view references of the folders screen layout on top of BindingBase2, and
 * FragmentFoldersBindingImpl fills them from its mapped view array. The fragment's state callback
 * reads emptyState, toolbar, progress, recyclerView and breadCrumb through this type. breadCrumb
 * is itself a nested binding whose breadCrumbView holds the path bar.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.widget.CrossFadeSubtitleToolbar;
import com.pelvefen.music.widget.CustomViewStub;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.OtoAppBarLayout;

public abstract class FragmentFoldersBinding extends BindingBase2 {
    public final OtoAppBarLayout appBar;
    public final EmptyStateView emptyState;
    /**
     * Nested binding of the included breadcrumb layout rather than a plain View; the parent runs
     * its pending bindings.
     */
    public final BreadCrumbViewHolder breadCrumb;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinator;
    public final CircularProgressIndicator progress;
    public final CrossFadeSubtitleToolbar toolbar;
    public final CustomViewStub contextualToolbarStub;

    public FragmentFoldersBinding(EmptyMarker5 component, View root, OtoAppBarLayout appBar,
            EmptyStateView emptyState, BreadCrumbViewHolder breadCrumb,
            RecyclerView recyclerView, CoordinatorLayout coordinator,
            CircularProgressIndicator progress, CrossFadeSubtitleToolbar toolbar,
            CustomViewStub contextualToolbarStub) {
        super(component, root, 1);
        this.appBar = appBar;
        this.emptyState = emptyState;
        this.breadCrumb = breadCrumb;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.progress = progress;
        this.toolbar = toolbar;
        this.contextualToolbarStub = contextualToolbarStub;
    }
}
