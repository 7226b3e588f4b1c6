/*
 * Data binding over a single FastScrollRecyclerView, with one dirty bit and no bindable variables.
 * invalidateAll sets the bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, when the bit was set, passes the view to BindingAdapters.applyInsets.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;

public final class FastScrollBinding extends BindingBase2 {
   public long mDirtyFlags;
   public boolean mCached;
   public final FastScrollRecyclerView mRecyclerView;

   public FastScrollBinding(EmptyMarker5 component, View root, FastScrollRecyclerView recyclerView) {
      super(component, root, 0);
      this.mRecyclerView = recyclerView;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are read and reset under one lock, so a bit set by an invalidateAll after the
         // read is kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         // mCached is false on the first pass and true afterwards, because it is raised only after
         // this call.
         BindingAdapters.applyInsets(this.mRecyclerView, false, this.mCached, false, this.mCached, false, true, false, true);
      }

      if ((dirtyFlags & 1L) != 0L) {
         this.mCached = true;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object) {
      return false;
   }
}
