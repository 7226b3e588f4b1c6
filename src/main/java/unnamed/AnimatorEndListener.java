/*
 * Cleans up after one item's add or remove animation ends. It detaches itself from the animator,
 * reports the holder finished to the DefaultItemAnimator, drops the holder from the matching
 * running list, and then lets the animator check whether its work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;

/** Finishes an add animation (type 0) or a remove animation (any other type). */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int type;
    public final DefaultItemAnimator owner;
    public final ItemHolder2 holder;

    public AnimatorEndListener(int i, ItemHolder2 itemHolder, DefaultItemAnimator defaultItemAnimator) {
        this.type = i;
        this.owner = defaultItemAnimator;
        this.holder = itemHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Detaching first means this listener runs at most once for this animator.
                animator.removeListener(this);
                DefaultItemAnimator defaultItemAnimator = this.owner;
                ItemHolder2 item = holder;
                defaultItemAnimator.dispatchAnimationFinished(item);
                // The holder leaves mAddAnimations before dispatchFinishedWhenDone runs, so that
                // call sees the list without it; dispatchAddFinished then comes last.
                defaultItemAnimator.mAddAnimations.remove(item);
                defaultItemAnimator.dispatchFinishedWhenDone();
                defaultItemAnimator.dispatchAddFinished(item);
                break;
            default:
                animator.removeListener(this);
                ItemHolder2 itemHolder = this.holder;
                View view = itemHolder.itemView;
                // The remove animation can leave the view moved, faded or raised. Resetting
                // translation, alpha and elevation lets the holder's view be shown again without
                // leftover offsets or transparency.
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                view.setAlpha(1.0f);
                view.setElevation(0);
                DefaultItemAnimator defaultItemAnimator2 = this.owner;
                defaultItemAnimator2.dispatchAnimationFinished(itemHolder);
                defaultItemAnimator2.mRemoveAnimations.remove(itemHolder);
                defaultItemAnimator2.dispatchFinishedWhenDone();
                break;
        }
    }
}
