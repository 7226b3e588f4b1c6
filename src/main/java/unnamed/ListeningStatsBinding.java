/*
 * Holds direct references to every view of a listening-stats screen, so callers can use them
 * without looking views up by id. All references arrive once through the constructor and stay
 * fixed in final fields. The root view and binding component go to BindingBase2 along with a
 * literal zero. Other code reaches particular views through these fields: StatsLayoutListener, for
 * example, calls animate on heatmap after layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.widget.stats.CountUpTextView;
import com.pelvefen.music.widget.stats.HeatmapView;
import com.pelvefen.music.widget.stats.SegmentedControlView;

public abstract class ListeningStatsBinding extends BindingBase2 {
   public final ShapeableImageView coverImage;
   public final LinearLayout emptyLayout;
   public final TextView emptyText;
   public final LinearLayout headerLayout;
   /**
    * StatsLayoutListener animates this view once the view it listens on has been laid out.
    */
   public final HeatmapView heatmap;
   public final TextView heatmapLabel;
   public final AppCompatImageView iconImage;
   public final LinearLayout contentLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;
   public final TextView countText;
   public final TextView dateText;
   public final TextView detailText;
   public final TextView footerText;
   public final ProgressBar progressBar;
   public final TextView progressText;
   /**
    * The three CountUpTextView fields (playCountText, skipCountText, totalTimeText) are typed
    * separately from the plain TextViews, so callers can use their own API.
    */
   public final CountUpTextView playCountText;
   public final SegmentedControlView rangeControl;
   public final NestedScrollView scrollView;
   public final CountUpTextView skipCountText;
   public final TextView subtitleText;
   public final TextView summaryText;
   public final CountUpTextView totalTimeText;
   public final MaterialToolbar toolbar;
   public final TextView topArtistText;
   public final TextView titleText;

   /**
    * The parameter order differs from the order the fields are declared in: recyclerView comes
    * first and footerText last. Callers must pass views in exactly this order. Many parameters
    * share the type TextView, so passing two of them in swapped positions still compiles and
    * silently binds the wrong views.
    */
   public ListeningStatsBinding(EmptyMarker5 bindingComponent, View root, RecyclerView recyclerView, ShapeableImageView coverImage, TextView titleText, TextView subtitleText, AppCompatImageView iconImage, TextView summaryText, TextView detailText, ConstraintLayout rootLayout, LinearLayout contentLayout, LinearLayout headerLayout, HeatmapView heatmap, TextView heatmapLabel, CountUpTextView totalTimeText, TextView countText, NestedScrollView scrollView, CoordinatorLayout coordinatorLayout, TextView topArtistText, CountUpTextView playCountText, TextView emptyText, LinearLayout emptyLayout, ProgressBar progressBar, TextView progressText, CountUpTextView skipCountText, TextView dateText, SegmentedControlView rangeControl, MaterialToolbar toolbar, TextView footerText) {
      // Only the binding component and root view are forwarded. Every typed view is stored in this
      // class rather than in BindingBase2.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.coverImage = coverImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.iconImage = iconImage;
      this.summaryText = summaryText;
      this.detailText = detailText;
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.heatmap = heatmap;
      this.heatmapLabel = heatmapLabel;
      this.totalTimeText = totalTimeText;
      this.countText = countText;
      this.scrollView = scrollView;
      this.coordinatorLayout = coordinatorLayout;
      this.topArtistText = topArtistText;
      this.playCountText = playCountText;
      this.emptyText = emptyText;
      this.emptyLayout = emptyLayout;
      this.progressBar = progressBar;
      this.progressText = progressText;
      this.skipCountText = skipCountText;
      this.dateText = dateText;
      this.rangeControl = rangeControl;
      this.toolbar = toolbar;
      this.footerText = footerText;
   }
}
