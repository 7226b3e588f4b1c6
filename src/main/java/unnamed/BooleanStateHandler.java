package unnamed;

import androidx.viewbinding.ViewBinding;

public abstract class BooleanStateHandler extends ItemViewHolder {
   public abstract void applyState(boolean state);

   /**
    * The animate flag is ignored here; subclasses may override to use it.
    */
   public void setState(boolean state, boolean animate) {
      this.applyState(state);
   }

   public BooleanStateHandler(ViewBinding binding) {
      super(binding);
   }
}
