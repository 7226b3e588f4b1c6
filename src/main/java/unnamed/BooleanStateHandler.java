package unnamed;

import androidx.viewbinding.ViewBinding;

public abstract class BooleanStateHandler extends ItemHolder2 {
   public abstract void applyState(boolean state);

   /**
    * The animate flag is ignored here; subclasses may override to use it.
    */
   public void setState(boolean state, boolean animate) {
      this.applyState(state);
   }

   public final ViewBinding binding;

   public BooleanStateHandler(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
