/*
 * Wraps a stats card binding and passes the home fragment and the value 8 to ClickHandler4 as the
 * card's click listener.
 */
package unnamed;

public final class CardClickViewHolder extends ItemHolder2 {
	public final StatsCardBinding binding;

	public CardClickViewHolder(StatsCardBinding binding, HomeFragment sink) {
		super(binding.view);
		this.binding = binding;
		binding.card.setOnClickListener(new ClickHandler4(8, sink));
	}
}
