/*
 * Abstract holder for the views of the album detail screen, which both the compact and the large
 * layout bindings extend. Each field is final and is set once in the constructor. A subclass
 * passes null for any view its layout does not have, so shared code must null-check fields such as
 * appBar, divider or toolbarTitle. The constructor passes the component, the root and a fixed 1 on
 * to AnimationTarget.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.widget.MaxSizeTextView;
import com.pelvefen.music.widget.OtoAppBarLayout;

public abstract class AlbumDetailBaseBinding extends AnimationTarget {
   public final OtoAppBarLayout appBar;
   public final ImageView background;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final MaterialDivider divider;
   public final FrameLayout fractalGlassContainer;
   public final FrameLayout glassContainer;
   public final ShapeableImageView image;
   public final LinearLayout meta;
   public final RecyclerView recyclerView;
   public final Space space;
   public final TextView subtitle;
   public final MaxSizeTextView title;
   /**
    * Nested binding for the included contextual toolbar. Subclasses point its containingBinding
    * back at themselves and forward invalidateAll and executePendingBindings to it.
    */
   public final ContextualToolbarBinding contextualToolbar;
   public final ConstraintLayout constraintContainer;
   public final MaterialToolbar toolbar;
   public final Space toolbarSpace;
   public final TextView toolbarTitle;
   public final TextView year;

   /**
    * Arguments are matched by position, and their order differs from the order the fields are
    * declared in. For example, glassContainer comes before image, and contextualToolbar comes
    * before recyclerView. Subclasses must pass views in exactly this order.
    */
   public AlbumDetailBaseBinding(BindingComponent component, View root, OtoAppBarLayout appBar, ImageView background, CollapsingToolbarLayout collapsingToolbar, MaterialDivider divider, FrameLayout glassContainer, ShapeableImageView image, ContextualToolbarBinding contextualToolbar, RecyclerView recyclerView, LinearLayout meta, FrameLayout fractalGlassContainer, ConstraintLayout constraintContainer, Space space, TextView subtitle, MaxSizeTextView title, MaterialToolbar toolbar, Space toolbarSpace, TextView toolbarTitle, TextView year) {
      super(component, root, 1);
      this.appBar = appBar;
      this.background = background;
      this.collapsingToolbar = collapsingToolbar;
      this.divider = divider;
      this.glassContainer = glassContainer;
      this.image = image;
      this.contextualToolbar = contextualToolbar;
      this.recyclerView = recyclerView;
      this.meta = meta;
      this.fractalGlassContainer = fractalGlassContainer;
      this.constraintContainer = constraintContainer;
      this.space = space;
      this.subtitle = subtitle;
      this.title = title;
      this.toolbar = toolbar;
      this.toolbarSpace = toolbarSpace;
      this.toolbarTitle = toolbarTitle;
      this.year = year;
   }
}
