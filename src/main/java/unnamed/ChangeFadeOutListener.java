/*
 * Finishes the fade-out half of a change animation for the old holder. It unhooks itself, restores
 * the old item's opacity and clears translation on the animated view. It then reports the old
 * holder finished and removes it from the running change list, so the animator can tell when its
 * work is done.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ChangeFadeOutListener extends AlbumResolver {

    public final DefaultItemAnimator owner;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animator;
    public final ItemHolder2 holder;

    public ChangeFadeOutListener(DefaultItemAnimator defaultItemAnimator, ChangeInfo cu, ViewPropertyAnimatorCompat viewPropertyAnimatorCompat, ItemHolder2 itemHolder) {
        owner = defaultItemAnimator;
        changeInfo = cu;
        animator = viewPropertyAnimatorCompat;
        holder = itemHolder;
    }

    @Override
    public final void onAnimationCancel() {
    }

    @Override
    public final void onAnimationEnd(View view) {
        animator.setListener(null);
        holder.itemView.setAlpha(1.0f);

        // Unlike the fade-in listener, this resets the view passed to onAnimationEnd, which
        // carried the old view's slide toward its new position.
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);

        ChangeInfo changeInfo = this.changeInfo;
        ItemHolder2 itemHolder = changeInfo.oldHolder;
        DefaultItemAnimator defaultItemAnimator = owner;
        defaultItemAnimator.dispatchAnimationFinished(itemHolder);
        defaultItemAnimator.mChangeAnimations.remove(changeInfo.oldHolder);
        defaultItemAnimator.dispatchFinishedWhenDone();
    }
}
