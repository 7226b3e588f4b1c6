/*
 * Relays Animator callbacks either to an AnimatorHolder's own listeners or to an ItemCounter, with
 * the constructor's type code deciding which callback does work and what the target is cast to.
 * Type 0 forwards start events, type 1 runs the holder's completion step and then forwards end
 * events, and type 2 counts repeats. Every other pairing of callback and type only calls the
 * adapter's default. The target must match the type, or the cast fails.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

// One listener class for several animators; the type selects which callback is handled.
public final class AnimatorDispatcher extends AnimatorListenerAdapter {
    /**
     * Selects the handled callback: 0 for start, 1 for end, 2 for repeat.
     */
    public final int type;
    /**
     * An AnimatorHolder for types 0 and 1, an ItemCounter for type 2.
     */
    public final Object target;

    public AnimatorDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 1:
                super.onAnimationEnd(animator);
                AnimatorHolder animatorHolder = (AnimatorHolder) this.target;
                // Runs before any listener is told, so the end callbacks always follow the
                // holder's completion step.
                AnimatorHolder.complete(animatorHolder);
                ArrayList arrayList = animatorHolder.listeners;
                // Listeners are skipped when the list was never created or the holder suppresses
                // them; the size is read once, before the loop.
                if (arrayList != null && !animatorHolder.suppressListeners) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        ((AnimationListener) arrayList.get(i)).onAnimationEnd(animatorHolder);
                        i++;
                    }
                    return;
                } else {
                    return;
                }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 2:
                super.onAnimationRepeat(animator);
                ItemCounter itemCounter = (ItemCounter) this.target;
                // The count is increased before the callback, so the callback gets the new total:
                // the first repeat reports 1.
                int i = itemCounter.count + 1;
                itemCounter.count = i;
                itemCounter.callback.onCount(i);
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                super.onAnimationStart(animator);
                AnimatorHolder animatorHolder = (AnimatorHolder) this.target;
                ArrayList arrayList = animatorHolder.listeners;
                if (arrayList != null && !animatorHolder.suppressListeners) {
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        ((AnimationListener) arrayList.get(i)).onAnimationStart(animatorHolder);
                        i++;
                    }
                    return;
                } else {
                    return;
                }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
