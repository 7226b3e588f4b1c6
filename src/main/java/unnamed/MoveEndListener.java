/*
 * Tracks one item's move animation, holding the x and y distances the view travels. On start and
 * on cancel it zeroes translation only on the axes that actually move. On end it unhooks itself,
 * reports the holder finished and removes it from the animator's running move list.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.view.View;

public final class MoveEndListener extends AlbumResolver {

    public final DefaultItemAnimator owner;
    public final ItemHolder2 holder;
    public final int deltaX;
    public final int deltaY;
    public final ViewPropertyAnimatorCompat animator;

    public MoveEndListener(DefaultItemAnimator defaultItemAnimator, ItemHolder2 itemHolder, int deltaX, int deltaY, ViewPropertyAnimatorCompat animator) {
        owner = defaultItemAnimator;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animator =animator;
        holder = itemHolder;
    }

    @Override
    public final void onAnimationCancel() {
        // A cancel snaps the view to translation 0 on each moving axis, so a stopped move leaves
        // no partial offset; an axis with distance 0 is left untouched.
        View view = holder.itemView;
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationStart(View view) {
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        // Clearing the listener first keeps it from being called for later animations on the same
        // view.
        animator.setListener(null);
        owner.dispatchAnimationFinished(holder);
        owner.mMoveAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
