package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;

/**
 * androidx.transition's Transition.runAnimator listener (kind 5 of CallbackAnimatorListener, moved out
 * unchanged): it keeps the transition's running and current animators, which stand under no name
 * here. No app code creates it; it stays out of the build.
 */
public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object obj1;
    public final Object obj2;

    /**
     * Kind 5 tracks running animators. Start adds to activeAnimators, and end removes the animator
     * from both the map and activeAnimators.
     */
    public TransitionAnimatorListener(PlayerEvent2 playerEvent, ArrayMap animators) {
        this.kind = 5;
        this.obj2 = playerEvent;
        this.obj1 = animators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(kind) {
            case 5: ((ArrayMap)this.obj1).remove(animator);
           ((PlayerEvent2)this.obj2).activeAnimators.remove(animator);
                return;

            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch(kind) {
            case 5: ((PlayerEvent2)this.obj2).activeAnimators.add(animator);
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
}
