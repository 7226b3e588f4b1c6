package unnamed;

/**
 * Holder of one home-section row (layout ee) in the home items list; its binding's views are
 * bound by MixedItemAdapter.
 */
public final class HomeItemHolder extends ItemHolder2 {
    public final RequestHolder binding;

    public HomeItemHolder(RequestHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
