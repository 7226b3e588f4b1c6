package unnamed;

public final class ItemViewHolder2 extends ItemHolder2 {
   public final ItemBinding binding;

   public ItemViewHolder2(ItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
