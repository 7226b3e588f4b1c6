/*
 * List item holder that keeps a SortItemBinding and uses its root view as the item view.
 */
package unnamed;

public final class SortViewHolder extends ItemHolder2 {
    public final SortItemBinding binding;

    public SortViewHolder(SortItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
