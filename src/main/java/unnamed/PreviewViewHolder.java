package unnamed;

/**
 * ViewHolder for a theme preview card.
 */
public final class PreviewViewHolder extends ItemHolder2 {
    public final BaseCardBinding binding;

    /**
     * The card's root becomes the item view; the binding is kept for rebinding.
     */
    public PreviewViewHolder(BaseCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
