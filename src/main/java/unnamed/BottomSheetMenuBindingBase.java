/*
 * Base binding for a bottom sheet menu that holds two linear layouts, a recycler view and an
 * included item binding, plus the song view model that the generated subclass passes down to that
 * item binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetMenuBindingBase extends BindingBase2 {
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final RecyclerView recyclerView;
   public final ItemBindingBase itemBinding;
   /**
    * Assigned by the subclass's setVariable for variable id 11 and handed to itemBinding during
    * executeBindings.
    */
   public SongViewModel2 mModel;

   public BottomSheetMenuBindingBase(BindingComponent _bindingComponent, View _root, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView recyclerView, ItemBindingBase itemBinding) {
      super(_bindingComponent, _root, 1);
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.recyclerView = recyclerView;
      this.itemBinding = itemBinding;
   }
}
