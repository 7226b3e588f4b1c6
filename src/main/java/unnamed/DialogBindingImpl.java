/*
 * Concrete binding for the delete-songs dialog. It has no variables or observed fields. The static
 * id table tells mapBindings which array slot each view goes in. Slot 0 holds the root FrameLayout
 * and slots 1 to 3 hold container, content and progress. A single dirtyFlags word is guarded by
 * this object's lock and shows whether a rebind is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public final class DialogBindingImpl extends DialogBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, so a rebind counts as pending before invalidateAll runs.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.container, 1);
      sViewsWithIds.put(R.id.content, 2);
      sViewsWithIds.put(R.id.progress, 3);
   }

   public DialogBindingImpl(View root) {
      // Four slots: the root in slot 0 and the three ids listed in sViewsWithIds.
      this(root, BindingBase2.mapBindings(root, 4, null, sViewsWithIds));
   }

   private DialogBindingImpl(View root, Object[] bindings) {
      super(null, root, (DialogScaffold) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0], (CircularProgressIndicator) bindings[3]);
      // The root's tag is cleared before setRootTag puts the binding's own tag on the root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void clearDirtyFlags() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * true while any dirty bit is set, that is until clearDirtyFlags runs.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   /**
    * Marks the single dirty bit under the lock. The rebind request is made outside the lock.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object) {
      return false;
   }

   /**
    * With no variables to set, this returns true for any id and value.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
