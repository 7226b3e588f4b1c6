/*
 * Finishes the fade-in half of a change animation for the new holder. When the animation ends, it
 * unhooks itself and restores full opacity and zero translation. It then reports the new holder
 * finished and removes it from the animator's running change list. PendingAnimationTask creates
 * one of these for each change that has a non-null new view.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ChangeFadeInListener extends AlbumResolver {

    public final DefaultItemAnimator owner;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animator;
    public final ItemHolder2 holder;
    public final View newView;

    public ChangeFadeInListener(DefaultItemAnimator defaultItemAnimator, ChangeInfo cu, ViewPropertyAnimatorCompat viewPropertyAnimatorCompat, ItemHolder2 itemHolder, View view) {
        owner =defaultItemAnimator;
        changeInfo = cu;
        animator = viewPropertyAnimatorCompat;
        holder = itemHolder;
        newView = view;
    }

    /**
     * A cancel does no cleanup itself; the reset and the finish dispatch happen only in
     * onAnimationEnd.
     */
    @Override
    public final void onAnimationCancel() {

    }

    @Override
    public final void onAnimationEnd(View view) {

        // The view passed in is ignored; the new view captured at construction is the one that
        // gets reset.
        view = this.newView;
        ViewPropertyAnimatorCompat animatorCompat = animator;
        // Clearing the listener stops this object from being called for later animations run
        // through the same ViewPropertyAnimatorCompat.
        animatorCompat.setListener(null);
        ItemHolder2 itemHolder = holder;

        itemHolder.itemView.setAlpha(1.0f);

        view.setTranslationX(0.0f);

        view.setTranslationY(0.0f);

        ChangeInfo changeInfo = this.changeInfo;
        ItemHolder2 itemHolder2 = changeInfo.newHolder;
        DefaultItemAnimator defaultItemAnimator = owner;
        defaultItemAnimator.dispatchAnimationFinished(itemHolder2);
        defaultItemAnimator.mChangeAnimations.remove(changeInfo.newHolder);
        defaultItemAnimator.dispatchFinishedWhenDone();
    }
}
