/*
 * Holds the views of a detail screen: a header with title, subtitle and image or collage, a list,
 * progress and empty state, plus an included contextual toolbar binding. Concrete bindings map
 * their inflated layout and pass each view into the constructor. They pass null for views their
 * layout lacks, so any field here may be null depending on the subclass. The subclass setters
 * store title and subtitle in the public fields, mark them dirty and request a rebind that copies
 * them into the text views.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.pelvefen.music.widget.AnimatedCollageView;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.MaxSizeTextView;
import com.pelvefen.music.widget.OtoAppBarLayout;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

public abstract class BaseDetailBinding extends BindingBase2 {

  /**
   * Last value handed to setTitle; the subclass reads it on its next binding pass instead of
   * writing views directly.
   */
  public String title;

  public String subtitle;

  public final AnimatedCollageView animatedCollage;

  public final OtoAppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final MaterialDivider divider;

  public final EmptyStateView emptyState;

  public final ChipGroup genreChips;

  public final HorizontalScrollView genreChipsScroll;

  public final ImageView image;

  public final ContextualToolbarBinding contextualToolbar;

  public final FastScrollRecyclerView list;

  public final ProgressBar progress;

  public final TextView subtitleView;

  public final MaxSizeTextView titleView;

  public final View rootView;

  public final MaterialToolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * Only stores references; the third argument to the base constructor is passed through
   * unchanged. rootView comes before progress in the parameter order, unlike the field order, so
   * callers must follow the parameter list.
   */
  public BaseDetailBinding(BindingComponent bindingComponent, View root, AnimatedCollageView animatedCollage, OtoAppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, MaterialDivider divider, EmptyStateView emptyState, ChipGroup genreChips, HorizontalScrollView genreChipsScroll, ImageView image, ContextualToolbarBinding contextualToolbar, FastScrollRecyclerView list, View rootView, ProgressBar progress, TextView subtitleView, MaxSizeTextView titleView, MaterialToolbar toolbar, TextView toolbarTitle) {
    super(bindingComponent, root, 1);
    this.animatedCollage = animatedCollage;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.emptyState = emptyState;
    this.genreChips = genreChips;
    this.genreChipsScroll = genreChipsScroll;
    this.image = image;
    this.contextualToolbar = contextualToolbar;
    this.list = list;
    this.progress = progress;
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations must both store the value and request a rebind, because executeBindings reads
   * the stored field.
   */
  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

}
