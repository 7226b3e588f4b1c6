/*
 * Data binding for a disc separator layout that has no variables: it maps the layout's views by
 * id, and its dirty flag only records whether a rebind is pending, since executing bindings just
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class DiscSeparatorBinding extends DataBindingBase {
   public long mDirtyFlags;
   public static final SparseIntArray sViewsWithIds;

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and value without storing them, because the layout binds nothing.
      return true;
   }

   public DiscSeparatorBinding(View root) {
      super(null, root, 0);
      this.mDirtyFlags = -1L;
      // mapBindings fills four slots: the root at 0 and the views listed in sViewsWithIds at their
      // mapped indexes 1 to 3.
      Object[] bindings = mapBindings(root, 4, null, sViewsWithIds);
      // The casts check the expected view types of the layout
      TextView countView = (TextView)bindings[3];
      TextView discNumberView = (TextView)bindings[2];
      FrameLayout frame = (FrameLayout)bindings[1];
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      rootLayout.setTag(null);
      setRootTag(root);
      // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
      // executeBindings clears the flag.
      this.invalidateAll();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.frame, 1);
      sViewsWithIds.put(R.id.disc_number, 2);
      sViewsWithIds.put(R.id.count, 3);
   }
}
