/*
 * Holder that keeps an ArtistDescriptionBinding and passes its root view to ItemHolder2.
 */
package unnamed;

public final class ItemViewHolder2 extends ItemHolder2 {
   public final ArtistDescriptionBinding binding;

   public ItemViewHolder2(ArtistDescriptionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
