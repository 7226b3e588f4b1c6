package unnamed;

public final class ItemViewHolder4 extends u43eu338 {
    public final TextPairBinding binding;

    /**
     * The title view serves as the holder's item view, and the binding is kept for later binds.
     */
    public ItemViewHolder4(TextPairBinding binding) {
        super(binding.titleView);
        this.binding = binding;
    }
}
