/*
 * Concrete binding for the search screen. The constructor maps a five-slot view array that
 * includes the chip layout, links the included binding and the empty-state stub back to this
 * binding, and requests a first rebind. Dirty bit 0x2 means everything is stale, and 0x1 means
 * observed field 0 changed. executeBindings applies insets to the list only when 0x2 is set, then
 * runs the chip binding and, if it exists, the empty-state binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.R;

public final class SearchFragmentBindingImpl extends SearchFragmentBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The five slots are: root CoordinatorLayout 0, RecyclerView 1, AppBarLayout 2, included chip
    // binding 3, empty-state stub 4. The include places the chip layout inside slot 2 and binds it
    // into slot 3.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(2
        , new int[] {3}
        , new int[] {R.layout.hp}
        , new String[] {"search_chip_layout"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vs_empty_state, 4);
  }

  /**
   * False until the first full rebind applies insets; from then on it is true, and that value is
   * passed on later calls.
   */
  public boolean mIncludedChanged;
  /**
   * Starts with all bits set, so the binding is pending from construction until invalidateAll
   * narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public SearchFragmentBindingImpl(View root) {
    this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
  }

  private SearchFragmentBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (SearchChipsBinding) bindings[3]
        , (RecyclerView) bindings[1]
        , new RetrofitBuilder((ViewStub) bindings[4])
        );
    // Link the included chip layout and the empty-state stub back to this binding
    AnimationTarget includedChips = this.searchChips;
    // The included binding is linked only when it exists, so it can refer back to this binding.
    if (includedChips != null) {
      includedChips.containingBinding = this;
    }
    this.recyclerView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[2]).setTag(null);
    this.emptyState.pending = this;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks this binding fully stale and invalidates the included chip binding too, so both are
      // rebound on the next pass.
      mDirtyFlags = 0x2L;
    }
    searchChips.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding is dirty or the included chip binding has pending work.
    if (searchChips.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object) {
    switch (localFieldId) {
      // Field 0 sets bit 0x1. executeBindings acts only on 0x2, so a pass caused by 0x1 alone only
      // clears the flags and runs the child bindings.
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock. A change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True exactly when bit 0x2 is set; it is passed as the last argument of applyInsets.
    boolean androidxRecyclerViewRecyclerViewHasFixedSize2stateListLessWhencasePart4truetruefalsetruefalsefalseandtruetruetrue = false;
    if ((dirtyFlags & 0x2L) != 0) {
      androidxRecyclerViewRecyclerViewHasFixedSize2stateListLessWhencasePart4truetruefalsetruefalsefalseandtruetruetrue = true;
    }
        if ((dirtyFlags & 0x2L) != 0) {
            // On the first full pass mIncludedChanged is still false, so false is passed; the flag
            // is set to true just after. Any later pass with 0x2 set passes true.
            BindingAdapters.applyInsets(this.recyclerView, false, false, false, this.mIncludedChanged, false, false, false, androidxRecyclerViewRecyclerViewHasFixedSize2stateListLessWhencasePart4truetruefalsetruefalsefalseandtruetruetrue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mIncludedChanged = true;
        }
    // Child bindings run after this binding's own work. The empty-state binding is executed only
    // when secondary is non-null.
    searchChips.executePendingBindings();
    AnimationTarget emptyStateBinding = (AnimationTarget) emptyState.secondary;
    if (emptyStateBinding != null) {
      emptyStateBinding.executePendingBindings();
    }
  }
}
