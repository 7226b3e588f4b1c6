package unnamed;

public final class BindingViewHolder extends ItemHolderBase {
	public final HomeHeaderViewHolder holder;

	/**
	 * Uses the header holder's item view as its own view.
	 */
	public BindingViewHolder(HomeHeaderViewHolder headerViewHolder) {
		super(headerViewHolder.itemView);
		this.holder = headerViewHolder;
	}
}
