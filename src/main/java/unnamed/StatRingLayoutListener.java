/*
 * Waits for one layout pass of the view it is attached to, removes itself so it runs only once,
 * and then sets the ring's target from the stored minute count, with or without animation.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.stats.StatRingView;

public final class StatRingLayoutListener implements View.OnLayoutChangeListener {
   public final boolean animate;
   public final int minutes;
   public final StatRingView ringView;

   public StatRingLayoutListener(StatRingView ringView, int minutes, boolean animate) {
      this.ringView = ringView;
      this.minutes = minutes;
      this.animate = animate;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      v.removeOnLayoutChangeListener(this);
      // Converts minutes to seconds as a long. For example, 90 gives 5400. Using 60L keeps the
      // multiplication out of int overflow.
      this.ringView.setTarget(this.minutes * 60L, this.animate);
   }
}
