package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator callbacks of the progress and play/pause drawables; kind names the target:
 * 15 PlayPauseDrawable, 16 RoundedPlayPauseDrawable,
 * 18 WaveProgressDrawable.
 */
public final class LinearAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public LinearAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 15 and 16: the finished (or cancelled) transition settles the drawable in the other
     * state, so the next one runs back. Kind 18: the wave forgets its animator once it ends,
     * unless a newer one has replaced it.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 15: {
                PlayPauseDrawable drawable = (PlayPauseDrawable) this.target;
                drawable.playing = !drawable.playing;
                return;
            }
            case 16: {
                RoundedPlayPauseDrawable drawable = (RoundedPlayPauseDrawable) this.target;
                drawable.playing = !drawable.playing;
                return;
            }
            case 18: {
                WaveProgressDrawable drawable = (WaveProgressDrawable) this.target;
                if (drawable.animator == animation) {
                    drawable.animator = null;
                }
                return;
            }
            default:
                return;
        }
    }
}
