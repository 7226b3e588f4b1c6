/*
 * Concrete binding for the dialog layout. Its constructor fetches four views once through
 * bindViews and hands them to the superclass. A single dirty flag, guarded by the object's lock,
 * records whether a rebind is pending, and markDirty and invalidateAll just set it and request a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogScaffold;

public final class ExternalPlaylistDialogBindingImpl extends ExternalPlaylistDialogBinding {
   /**
    * Maps three view ids to slots of the array bindViews fills; bindViews is asked for four slots
    * in all.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.container, 1);
      sViewsWithIds.put(R.id.list, 2);
      sViewsWithIds.put(R.id.progress, 3);
   }

   public ExternalPlaylistDialogBindingImpl(View root) {
      this(root, AnimationTarget.bindViews(root, 4, null, sViewsWithIds));
   }

   // Views are looked up once and handed to the superclass constructor
   private ExternalPlaylistDialogBindingImpl(View root, Object[] views) {
      super((BindingComponent)null, root, (DialogScaffold)views[1], (ListView)views[2], (FrameLayout)views[0], (CircularProgressIndicator)views[3]);
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      this.setRootTag(root);
      // Sets the flag to 1 and schedules the first rebind, so the initial -1 never survives
      // construction.
      this.markDirty();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The flag is written under the lock, but the rebind is requested outside it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Read under the same lock as the writers; any non-zero flag counts as pending.
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void markDirty() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as accepted but stores nothing.
      return true;
   }
}
