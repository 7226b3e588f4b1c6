/*
 * Sets a FadeInFadeOutTextView to its pendingText each time the animation repeats; start and end
 * are ignored, so the text changes only at a repeat.
 */
package unnamed;

import android.view.animation.Animation;

import com.pelvefen.music.widget.FadeInFadeOutTextView;

public final class TextSwapListener implements Animation.AnimationListener {
   public final FadeInFadeOutTextView textView;

   public TextSwapListener(FadeInFadeOutTextView fadeInFadeOutTextView) {
      this.textView = fadeInFadeOutTextView;
   }

   public final void onAnimationEnd(Animation animation) {
   }

   public final void onAnimationRepeat(Animation animation) {
      FadeInFadeOutTextView view = this.textView;
      view.setText(view.pendingText);
   }

   public final void onAnimationStart(Animation animation) {
   }
}
