/*
 * Binds the compact album detail layout. The inflated tree is mapped into an 18-slot array, and
 * the views the base class declares are handed to the superclass. Setup runs once for every
 * invalidation. invalidateAll sets dirty bit 2 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, adds the scroll listener, applies insets to the list and
 * toolbar, and finally executes the included contextual toolbar binding. A change reported by the
 * toolbar binding only sets bit 1, which makes hasPendingBindings true but triggers no view work
 * here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.MaxSizeTextView;

public final class AlbumDetailBinding extends AlbumDetailBaseBinding {
   /**
    * Slot 0, the root, includes layout R.layout.ii into slot 4 under the given tag name.
    */
   public static final IncludedLayouts sIncludes;
   /**
    * Maps view ids to slots 5 to 17. Slots 0 to 4 are filled without this table: 0 is the root
    * container and 4 is the include.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 2 means full setup is pending and bit 1 means the contextual toolbar binding changed.
    * Zero means nothing is pending in this binding.
    */
   public long mDirtyFlags;
   /**
    * Starts false, so the first setup pass passes false to both inset calls. executeBindings sets
    * it to true afterwards, and any later bit-2 pass passes true.
    */
   public boolean toolbarVisible;

   static {
      IncludedLayouts includes = new IncludedLayouts(18);
      sIncludes = includes;
      includes.setIncludes(0, new int[]{4}, new int[]{R.layout.ii}, new String[]{"viewstub_contextual_toolbar_2"});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.guideline_horizontal, 5);
      viewsWithIds.put(R.id.guideline_vertical, 6);
      viewsWithIds.put(R.id.image_container, 7);
      viewsWithIds.put(R.id.guideline_start, 8);
      viewsWithIds.put(R.id.guideline_end, 9);
      viewsWithIds.put(R.id.background, 10);
      viewsWithIds.put(R.id.fractal_glass_container, 11);
      viewsWithIds.put(R.id.image, 12);
      viewsWithIds.put(R.id.title, 13);
      viewsWithIds.put(R.id.meta, 14);
      viewsWithIds.put(R.id.year, 15);
      viewsWithIds.put(R.id.subtitle, 16);
      viewsWithIds.put(R.id.divider_vertical, 17);
   }

   public AlbumDetailBinding(View root) {
      // mapBindings fills an 18-entry array indexed by the slot numbers from sIncludes and
      // sViewsWithIds.
      this(root, mapBindings(root, 18, sIncludes, sViewsWithIds));
   }

   private AlbumDetailBinding(View root, Object[] bindings) {
      super((BindingComponent)null, root, null, (ImageView)bindings[10], null, (MaterialDivider)bindings[2], (FrameLayout)bindings[11], (ShapeableImageView)bindings[12], (ContextualToolbarBinding)bindings[4], (RecyclerView)bindings[3], (LinearLayout)bindings[14], (FrameLayout)null, (ConstraintLayout)bindings[0], null, (TextView)bindings[16], (MaxSizeTextView)bindings[13], (MaterialToolbar)bindings[1], null, null, (TextView)bindings[15]);
      // The divider and the guidelines are only read into locals. Only the views given to the
      // superclass stay reachable.
      MaterialDivider dividerVertical = (MaterialDivider)bindings[17];
      Guideline guidelineEnd = (Guideline)bindings[9];
      Guideline guidelineHorizontal = (Guideline)bindings[5];
      Guideline guidelineStart = (Guideline)bindings[8];
      Guideline guidelineVertical = (Guideline)bindings[6];
      ConstraintLayout imageContainer = (ConstraintLayout)bindings[7];
      // Setting every bit here is immediately overwritten by invalidateAll at the end of the
      // constructor.
      this.mDirtyFlags = -1L;
      ((MaterialDivider)bindings[2]).setTag((Object)null);
      // Links the child binding back to this one so its changes can reach onFieldChange.
      BindingBase2 toolbarBinding = this.contextualToolbar;
      if (toolbarBinding != null) {
         toolbarBinding.containingBinding = this;
      }

      this.recyclerView.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first bind. Without it the listener and insets would never be applied.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and reset under the lock. A concurrent invalidateAll that lands after the
      // reset is kept and handled on the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 2L) != 0L) {
         MaterialDivider divider = this.divider;
         RecyclerView list = this.recyclerView;
         list.addOnScrollListener(new ScrollToTopListener(list, divider));
         // The fourth flag on the list and the second flag on the toolbar carry toolbarVisible. On
         // the first pass it is still false.
         BindingAdapters.applyInsets(this.recyclerView, false, false, false, this.toolbarVisible, false, false, false, true);
         BindingAdapters.applyToolbarInsets(this.toolbar, false, this.toolbarVisible, false, false, false, true, false, false);
      }

      // This is tested separately and after the inset calls, so those calls always see the
      // previous value of toolbarVisible.
      if ((dirtyFlags & 2L) != 0L) {
         this.toolbarVisible = true;
      }

      // Runs on every pass, even when this binding's own flags were zero.
      this.contextualToolbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True when this binding has dirty bits, otherwise whatever the contextual toolbar
         // binding reports.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.contextualToolbar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone requests the full setup in executeBindings. Any earlier bit 1 is dropped.
         this.mDirtyFlags = 2L;
      }

      this.contextualToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value) {
      ContextualToolbarBinding changedBinding = (ContextualToolbarBinding)value;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
