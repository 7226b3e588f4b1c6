/*
 * Abstract view holder base that binds an item, optionally with a Glide request manager, and
 * toggles an activated state; the shorter overloads forward to the abstract methods.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestManager;

public abstract class BooleanStateHandler extends BoundViewHolder {
   public abstract void setActivated(boolean state);

   public abstract void bind(Object item, RequestManager listener);

   public void bind(Object item) {
      this.bind(item, null);
   }

   /**
    * The animate flag is dropped here, so both overloads end in the one-argument setActivated.
    */
   public void setActivated(boolean state, boolean animate) {
      this.setActivated(state);
   }

   public BooleanStateHandler(ViewBinding binding) {
      super(binding);
   }
}
