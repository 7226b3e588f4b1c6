/*
 * Holder that keeps a ModelBinding and passes its root view up.
 */
package unnamed;

public final class ModelViewHolder extends BaseHolder {
   public final ModelBinding binding;

   public ModelViewHolder(ModelBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
