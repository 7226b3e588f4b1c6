package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs an AnimationEndCallback when its animation ends, unless the animation was cancelled first;
 * the flag, one per animation, records the cancel. Kind 0 is the only kind.
 */
public final class EndCallbackListener extends AnimatorListenerAdapter {
    public final Flag flag;
    public final int kind;
    public final AnimationEndCallback onEnd;

    public EndCallbackListener(Flag flag, int kind, AnimationEndCallback onEnd) {
        this.flag = flag;
        this.kind = kind;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.flag.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.flag.cancelled) {
            this.onEnd.onEnd();
        }
    }
}
