package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestManager;

/** A list row built from a view binding, bound to one item (BooleanStateHandler, SearchHeaderViewHolder). */
public class ItemViewHolder extends ItemHolder2 {
   public ViewBinding binding;

   public ItemViewHolder(View view) {
      super(view);
   }

   public ItemViewHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }

   /** Shows item; rows that show nothing per item leave it as is. */
   public void bind(Object item) {
   }

   /** Shows item, loading its images with listener. */
   public void bind(Object item, RequestManager listener) {
      bind(item);
   }
}
