/*
 * Generated data binding for the bottom sheet menu that maps inflated views into fields, tracks
 * pending work in a dirty bit mask, and forwards the song view model to the included header
 * binding. setVariable records a new model and schedules a rebind. executeBindings takes and
 * clears the mask under a lock, then pushes the model to the header and runs the header's
 * bindings. invalidateAll resets the mask and cascades to the header binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.pelvefen.music.R;

public final class BottomSheetMenuBindingImpl extends BottomSheetMenuBindingBase {
   /**
    * Five slots in the view array: the first layout at 0, the second layout at 1, the included
    * header at 2, the separator at 3 and the list at 4.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public BottomSheetMenuBindingImpl(View root) {
      // mapBindings walks the root and fills the five-element array using the include and id
      // tables set up in the static block.
      this(null, root, mapBindings(root, 5, sIncludes, sViewsWithIds));
   }

   private BottomSheetMenuBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[0], (LinearLayout)bindings[1], (RecyclerView)bindings[4], (ItemBindingBase)bindings[2]);
      // All bits are set first, and the invalidateAll call at the end of the constructor replaces
      // them with bit 4.
      this.mDirtyFlags = -1L;
      // The separator is cast from its slot but not kept in a field.
      MaterialDivider separator = (MaterialDivider)bindings[3];
      this.firstLayout.setTag((Object)null);
      this.secondLayout.setTag((Object)null);
      BindingBase2 itemBinding = this.itemBinding;
      if (itemBinding != null) {
         // The included binding gets a reference back to this binding through its
         // containingBinding field.
         itemBinding.containingBinding = this;
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The mask is read and cleared under the lock, so changes that arrive during binding set
      // fresh bits for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SongViewModel2 model = this.mModel;
      // bit 2 marks a new model, bit 4 a full invalidation
      if ((dirtyFlags & 6L) != 0L) {
         this.itemBinding.setModel(model);
      }

      // The header's bindings run on every pass, including one where only bit 1, a header field
      // change, is set.
      this.itemBinding.executeBindingsInternal();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object) {
      ItemBindingBase itemBinding = (ItemBindingBase)object;
      // Field id 0 is the one handled; it sets bit 1 so hasPendingBindings reports true, and any
      // other id returns false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // With a clean mask, pending work inside the header binding still counts as pending.
      if (this.itemBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 4 replaces any earlier bits; bit 4 on its own makes executeBindings push the
         // model.
         this.mDirtyFlags = 4L;
      }

      this.itemBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = false;
      // Only variable id 11 is accepted; any other id returns false and leaves the model and mask
      // unchanged.
      if (11 == variableId) {
         this.mModel = (SongViewModel2)variable;
         synchronized (this) {
            // Bit 2 makes the next executeBindings hand the new model to the header binding.
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(11);
         this.requestRebind();
         variableSet = true;
      }

      return variableSet;
   }

   static {
      String[] includedLayoutNames = new String[]{"bottom_sheet_menu_header"};
      // The header layout included inside view 1 is bound into slot 2.
      sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.a4}, includedLayoutNames);
      sViewsWithIds = new SparseIntArray();
      // The separator and list are found by id and placed in slots 3 and 4.
      sViewsWithIds.put(R.id.separator, 3);
      sViewsWithIds.put(R.id.list, 4);
   }
}
