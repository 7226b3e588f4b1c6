/*
 * Base binding for the search screen. It holds the included chip-row binding, the result
 * RecyclerView, and a RetrofitBuilder that wraps the empty-state ViewStub.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFragmentBinding extends AnimationTarget {
  public final SearchChipsBinding searchChips;

  public final RecyclerView recyclerView;

  public final RetrofitBuilder emptyState;

  public SearchFragmentBinding(BindingComponent bindingComponent, View root,
      SearchChipsBinding searchChips, RecyclerView recyclerView,
      RetrofitBuilder emptyState) {
    super(bindingComponent, root, 1);
    this.searchChips = searchChips;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }
}
