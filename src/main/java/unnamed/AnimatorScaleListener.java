/*
 * Copies each reported animator duration scale into the scale field of the owner's animation host.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final LyricsHost owner;

    public AnimatorScaleListener(LyricsHost owner) {
        this.owner = owner;
    }

    /**
     * owner.animationHost must be an AnimationHost, or the cast throws ClassCastException.
     */
    @Override
    public final void onChanged(float scale) {
        ((AnimationHost) this.owner.animationHost).scale = scale;
    }
}
