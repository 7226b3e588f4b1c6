/*
 * Delays the heatmap animation in the fragment's binding until the view it listens on has been
 * laid out. It unregisters itself first, so the animation starts only once per registration.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.stats.ListeningStatsFragment;

public final class StatsLayoutListener implements View.OnLayoutChangeListener {
   public final boolean animate;
   public final ListeningStatsFragment fragment;

   public StatsLayoutListener(ListeningStatsFragment fragment, boolean animate) {
      this.fragment = fragment;
      this.animate = animate;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      v.removeOnLayoutChangeListener(this);
      // The binding is read when layout happens, not when the listener is built, so it uses the
      // fragment's current binding at that moment.
      ListeningStatsBinding binding = (ListeningStatsBinding)this.fragment.binding;
      boolean shouldAnimate = this.animate;
      binding.heatmap.animate(shouldAnimate);
   }
}
