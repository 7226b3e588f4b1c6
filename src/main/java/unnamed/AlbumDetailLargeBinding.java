/*
 * Binds the large album detail layout, where a FrameLayout root sits in slot 0 of a 22-slot array
 * and the contextual toolbar is included at slot 5. Control follows the same pattern as the
 * compact binding. invalidateAll sets bit 2 and requests a rebind. executeBindings clears the
 * flags under the lock and, for bit 2, installs the shared insets listener on the collapsing
 * toolbar, applies insets to the list and toolbar, and marks the title selected. It then always
 * executes the included toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.MaxSizeTextView;
import com.pelvefen.music.widget.OtoAppBarLayout;
import com.pelvefen.music.widget.ShadowView;

public final class AlbumDetailLargeBinding extends AlbumDetailBaseBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   public boolean toolbarVisible;

   static {
      // Slot 0 includes layout R.layout.ii into slot 5 under the given tag name.
      IncludedLayouts includes = new IncludedLayouts(22);
      sIncludes = includes;
      includes.setIncludes(0, new int[]{5}, new int[]{R.layout.ii}, new String[]{"viewstub_contextual_toolbar_2"});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Maps view ids to slots 6 to 21. Slots 1 to 4 (collapsing toolbar, title, toolbar, list)
      // and the include at slot 5 are not in this table.
      viewsWithIds.put(R.id.coordinator_parent, 6);
      viewsWithIds.put(R.id.appbar, 7);
      viewsWithIds.put(R.id.content, 8);
      viewsWithIds.put(R.id.guideline_start, 9);
      viewsWithIds.put(R.id.guideline_end, 10);
      viewsWithIds.put(R.id.background, 11);
      viewsWithIds.put(R.id.fractal_glass_container, 12);
      viewsWithIds.put(R.id.guideline_horizontal, 13);
      viewsWithIds.put(R.id.gradient_1, 14);
      viewsWithIds.put(R.id.space, 15);
      viewsWithIds.put(R.id.meta, 16);
      viewsWithIds.put(R.id.year, 17);
      viewsWithIds.put(R.id.subtitle, 18);
      viewsWithIds.put(R.id.toolbar_space, 19);
      viewsWithIds.put(R.id.toolbar_title, 20);
      viewsWithIds.put(R.id.image, 21);
   }

   public AlbumDetailLargeBinding(View root) {
      this(root, mapBindings(root, 22, sIncludes, sViewsWithIds));
   }

   private AlbumDetailLargeBinding(View root, Object[] bindings) {
      // divider and constraintContainer stay null in this layout.
      super((BindingComponent)null, root, (OtoAppBarLayout)bindings[7], (ImageView)bindings[11], (CollapsingToolbarLayout)bindings[1], null, (FrameLayout)bindings[12], (ShapeableImageView)bindings[21], (ContextualToolbarBinding)bindings[5], (RecyclerView)bindings[4], (LinearLayout)bindings[16], (FrameLayout)bindings[0], (ConstraintLayout)null, (Space)bindings[15], (TextView)bindings[18], (MaxSizeTextView)bindings[2], (MaterialToolbar)bindings[3], (Space)bindings[19], (TextView)bindings[20], (TextView)bindings[17]);
      ConstraintLayout content = (ConstraintLayout)bindings[8];
      CoordinatorLayout coordinatorParent = (CoordinatorLayout)bindings[6];
      ShadowView gradient = (ShadowView)bindings[14];
      Guideline guidelineEnd = (Guideline)bindings[10];
      Guideline guidelineHorizontal = (Guideline)bindings[13];
      Guideline guidelineStart = (Guideline)bindings[9];
      // Slots 6, 8, 9, 10, 13 and 14 are looked up but kept only as locals.
      // This value is replaced by invalidateAll at the end of the constructor.
      this.mDirtyFlags = -1L;
      // Tags are cleared on the slot-0 to slot-4 views after mapping, the same way the compact
      // binding does it.
      this.collapsingToolbar.setTag((Object)null);
      // Links the child binding back to this one so its changes can reach onFieldChange.
      ContextualToolbarBinding toolbarBinding = this.contextualToolbar;
      if (toolbarBinding != null) {
         toolbarBinding.containingBinding = this;
      }

      this.recyclerView.setTag((Object)null);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.title.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first bind. Without it the insets and listener would never be set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and reset under the lock. An invalidation that arrives after the reset is
      // picked up on the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 2L) != 0L) {
         // One shared InsetsListener instance is installed on each full setup pass.
         this.collapsingToolbar.setOnApplyWindowInsetsListener(InsetsListener.INSTANCE);
         // The list receives toolbarVisible as its fourth flag and the toolbar below receives it
         // as its second. Both see false on the first pass.
         BindingAdapters.applyInsets(this.recyclerView, false, false, false, this.toolbarVisible, false, false, false, true);
         this.title.setSelected(true);
         // Unlike the compact binding, the toolbar goes through applyInsets rather than
         // applyToolbarInsets.
         BindingAdapters.applyInsets(this.toolbar, false, this.toolbarVisible, false, false, false, true, false, false);
      }

      // Flipped only after the inset calls, so those calls always use the previous value.
      if ((dirtyFlags & 2L) != 0L) {
         this.toolbarVisible = true;
      }

      // Runs on every pass, whatever this binding's own flags were.
      this.contextualToolbar.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True when this binding has dirty bits, otherwise the answer of the contextual toolbar
         // binding.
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
         // Bit 2 alone means full setup. Any pending bit 1 is discarded.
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
