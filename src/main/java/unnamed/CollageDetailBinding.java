/*
 * Binds the collapsing-toolbar variant of a detail screen. The constructor maps the inflated views
 * into numbered slots, hands them to BaseDetailBinding and requests a first full bind. setTitle
 * and setSubtitle store a value, set a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits under a lock and updates only the affected views. The full-rebind bit also
 * installs insets handling, title color listeners and toolbar padding. The included contextual
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.AnimatedCollageView;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.MaxSizeTextView;
import com.pelvefen.music.widget.OtoAppBarLayout;
import com.pelvefen.music.widget.ShadowView;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CollageDetailBinding extends BaseDetailBinding {

  /**
   * Declares slot 6 of a 19-slot table as an included layout, identified by the name string and
   * layout resource given here.
   */
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);

  /**
   * Maps view ids to slots in the array returned by mapBindings; the constructor reads views back
   * by these slot numbers.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    String[] layoutNames = new String[]{"viewstub_contextual_toolbar_2"};
    includedLayouts.setIncludes(0, new int[]{6}, new int[]{R.layout.ii}, layoutNames);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_parent, 7);
    sViewsWithIds.put(R.id.appbar, 8);
    sViewsWithIds.put(R.id.guideline_horizontal, 9);
    sViewsWithIds.put(R.id.image, 10);
    sViewsWithIds.put(R.id.animated_collage, 11);
    sViewsWithIds.put(R.id.gradient_1, 12);
    sViewsWithIds.put(R.id.gradient_2, 13);
    sViewsWithIds.put(R.id.progress, 14);
    sViewsWithIds.put(R.id.genre_chips_scroll, 15);
    sViewsWithIds.put(R.id.genre_chips, 16);
    sViewsWithIds.put(R.id.list, 17);
    sViewsWithIds.put(R.id.empty_state, 18);
  }

  /**
   * Starts false and becomes true at the end of the first full rebind, so the toolbar padding call
   * sees false the first time and true on later full rebinds.
   */
  public boolean componentHierarchy;

  // 1: included toolbar changed, 2: title, 4: subtitle, 8: full rebind
  public long dirtyFlags = -1L;

  public CollageDetailBinding(View root) {
    // The slot numbers in the casts below must match sViewsWithIds and the include table; slot 0
    // is the root view.
    Object[] bindings = mapBindings(root, 19, includedLayouts, sViewsWithIds);
    AnimatedCollageView animatedCollage = (AnimatedCollageView) bindings[11];
    OtoAppBarLayout appBar = (OtoAppBarLayout) bindings[8];
    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
    CoordinatorLayout coordinatorParent = (CoordinatorLayout) bindings[7];
    EmptyStateView emptyState = (EmptyStateView) bindings[18];
    ChipGroup genreChips = (ChipGroup) bindings[16];
    HorizontalScrollView genreChipsScroll = (HorizontalScrollView) bindings[15];
    ShadowView shadow1 = (ShadowView) bindings[12];
    ShadowView shadow2 = (ShadowView) bindings[13];
    Guideline guidelineHorizontal = (Guideline) bindings[9];
    super(null, root, animatedCollage, appBar, collapsingToolbar, null, emptyState, genreChips, genreChipsScroll, (ImageView) bindings[10], (ContextualToolbarBinding) bindings[6], (FastScrollRecyclerView) bindings[17], (View) bindings[0], (ProgressBar) bindings[14], (TextView) bindings[3], (MaxSizeTextView) bindings[2], (MaterialToolbar) bindings[4], (TextView) bindings[5]);
    this.collapsingToolbar.setTag(null);
    BindingBase2 includedBinding = this.contextualToolbar;
    if (includedBinding != null) {
      includedBinding.parentBinding = this;
    }
    this.rootView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.toolbar.setTag(null);
    this.toolbarTitle.setTag(null);
    this.setRootTag(root);
    // Replaces the initial -1 with only the full-rebind bit 8 and schedules the first
    // executeBindings.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Taking and clearing the bits under the lock means a setter running at the same time has its
    // bit either taken by this pass or left for the next one.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String currentTitle = this.title;
    String currentSubtitle = this.subtitle;
    // Each mask pairs one bit with the full-rebind bit 8: 10 is 2|8 and 12 is 4|8. For example,
    // flags 2 updates only the title views, while flags 8 from the first bind updates the title,
    // the subtitle and the layout setup.
    long titleFlag = flags & 10L;
    long subtitleFlag = flags & 12L;
    long layoutFlag = flags & 8L;
    if (layoutFlag != 0L) {
      this.collapsingToolbar.setOnApplyWindowInsetsListener(ApplyInsetsListener.INSTANCE);
      MaxSizeTextView titleText = this.titleView;
      // Two theme colors are resolved for the title. ManyInteractions applies them once now and
      // again on each layout change of the title view through the listener.
      int attrColor = ViewWindow.getThemeAttrColor(titleText, R.attr.hi);
      int primaryColor = ViewWindow.getThemeAttrColor(titleText, R.attr.colorPrimary);
      ManyInteractions interactions = new ManyInteractions(titleText, attrColor, primaryColor);
      interactions.invoke();
      titleText.addOnLayoutChangeListener(new LayoutChangeCallback(1, interactions));
      // componentHierarchy still holds its value from before this pass, which is false on the
      // first full bind.
      InsetsBindingAdapters.applyInsetPadding(this.toolbar, false, this.componentHierarchy, false, false, false, true, false, false);
    }
    if (subtitleFlag != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, currentSubtitle);
    }
    if (titleFlag != 0L) {
      TextViewBindingAdapter.setText(this.titleView, currentTitle);
      // The same title goes to both the large title view and the collapsed toolbar title.
      TextViewBindingAdapter.setText(this.toolbarTitle, currentTitle);
    }
    if (layoutFlag != 0L) {
      this.componentHierarchy = true;
    }
    // The included toolbar runs its pending bindings on every pass, even when none of this
    // binding's bits were set.
    this.contextualToolbar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return this.contextualToolbar.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    }
    // The included binding is invalidated too, so a full rebind refreshes both.
    this.contextualToolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object) {
    ContextualToolbarBinding binding = (ContextualToolbarBinding) object;
    // Only field id 0, the included toolbar, is handled. It sets bit 1, which no mask in
    // executeBindings tests, so here it only makes hasPendingBindings report true until the next
    // pass.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Ids 10 and 8 are the same ids that setTitle and setSubtitle pass to notifyPropertyChanged;
    // any other id returns false.
    if (10 == variableId) {
      this.setTitle((String) value);
      return true;
    }
    if (8 == variableId) {
      this.setSubtitle((String) value);
      return true;
    }
    return false;
  }

  @Override
  public final void setSubtitle(String value) {
    this.subtitle = value;
    // The field is written before the bit is set, so a pass that takes the bit also reads the new
    // value.
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(8);
    this.requestRebind();
  }

  @Override
  public final void setTitle(String value) {
    this.title = value;
    synchronized (this) {
      this.dirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(10);
    this.requestRebind();
  }
}
