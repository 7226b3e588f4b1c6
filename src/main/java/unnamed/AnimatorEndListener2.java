package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs a holder's end-of-animation step; kind 3: a lowered track row settles (ElevatingIconPresenter). */
public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public AnimatorEndListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.removeListener(this);
        // Kind 3 (the only kind): the row is flat again, so its drag state is finished. Guess.
        ((Animatable3) this.owner).onDragComplete();
    }
}
