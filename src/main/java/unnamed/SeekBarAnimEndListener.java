package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.pelvefen.music.widget.MediaSeekBar;

/**
 * Clears the seek bar's animating flag when its progress animation ends, or re-applies a
 * progress update that arrived while the animation was running.
 */
public final class SeekBarAnimEndListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        // Type 0 ends a release animation by clearing the animating flag. Any other type applies
        // progress that was held back during the animation, then clears the pending flag.
        switch (type) {
            case 0:
                seekBar.animating = false;
                return;
            default:
                MediaSeekBar bar = seekBar;
                if (bar.hasPendingProgress) {
                    bar.setProgress(bar.pendingProgress);
                    bar.hasPendingProgress = false;
                }
                return;
        }
    }

    public final MediaSeekBar seekBar;

    public SeekBarAnimEndListener(MediaSeekBar seekBar, int type) {
        this.type = type;
        this.seekBar = seekBar;
    }

    public final int type;
}
