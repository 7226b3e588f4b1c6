package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvefen.music.models.HomeItem;

public final class BindingViewHolder extends ItemHolder2 {
	public final HomeHeaderViewHolder holder;
	/** The home row bound last; its parcelable keeps the nested list's scroll state. */
	public HomeItem item;

	/**
	 * Uses the header binding's root view as its own view.
	 */
	public BindingViewHolder(HomeHeaderViewHolder headerViewHolder) {
		super(headerViewHolder.getRoot());
		this.holder = headerViewHolder;
	}

	public final RecyclerView.LayoutManager getLayoutState() {
		return holder.list.getLayoutManager();
	}

	/** Saves the nested list's scroll position into the row, for the next bind to restore. */
	public final void recycle() {
		RecyclerView.LayoutManager layoutState = getLayoutState();
		if (item != null && layoutState != null) {
			item.setParcelable(layoutState.onSaveInstanceState());
		}
	}
}
