/*
 * Runs a queued batch of item animations for the DefaultItemAnimator. For each entry it builds an
 * animation, records the holder in the animator's matching running list, attaches the end listener
 * that later removes it, and starts the animation. After the loop, the batch list is emptied and
 * removed from the animator's pending lists. Durations and the shared PathInterpolator come from
 * the animator.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;

/**
 * Starts a batch of pending item animations: moves (type 0), changes (type 1)
 * or additions (any other type).
 */
public final class PendingAnimationTask implements Runnable {
    public final int type;
    /**
     * Holds MoveInfo, ChangeInfo or ItemHolder2 entries depending on type; an element of the wrong
     * class fails with ClassCastException in run.
     */
    public final ArrayList items;
    public final DefaultItemAnimator itemAnimator;

    public PendingAnimationTask(ArrayList arrayList,
                                DefaultItemAnimator defaultItemAnimator, int i) {
        this.type = i;
        this.items = arrayList;
        this.itemAnimator = defaultItemAnimator;
    }

    @Override
    public final void run() {
        int i = this.type;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                DefaultItemAnimator defaultItemAnimator =
                        this.itemAnimator;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    MoveInfo moveInfo = (MoveInfo) arrayList.get(index);

                    ItemHolder2 itemHolder = moveInfo.holder;
                    int i2 = moveInfo.fromX;
                    int i3 = moveInfo.fromY;
                    int i4 = moveInfo.toX;
                    int i5 = moveInfo.toY;
                    View view = itemHolder.itemView;
                    // These are the distances from start to end. For example, fromX 100 and toX 40
                    // give i6 = -60, so x is animated back to translation 0, while equal fromY and
                    // toY give i7 = 0 and y is skipped. Both values also go to MoveEndListener,
                    // which only clears nonzero axes.
                    int i6 = i4 - i2;
                    int i7 = i5 - i3;
                    if (i6 != 0) {
                        ViewPropertyAnimatorCompat animate =
                                InsetsCache.animate(view);
                        // The X translation is sent straight to the underlying View's animator
                        // through the reference the compat wrapper holds, and it is skipped when
                        // that reference yields null.
                        View view1 = (View) animate.viewRef.get();
                        if (view1 != null) {
                            view1.animate().translationX(0);
                        }
                    }
                    if (i7 != 0) {
                        InsetsCache.animate(view).translationY(0);
                    }

                    ViewPropertyAnimatorCompat animate2 =
                            InsetsCache.animate(view);
                    // The holder is added to mMoveAnimations before start, so MoveEndListener has
                    // an entry to remove when the animation ends.
                    defaultItemAnimator.mMoveAnimations.add(itemHolder);
                    animate2.setDuration(defaultItemAnimator.moveDuration);
                    MoveEndListener listener =
                            new MoveEndListener(defaultItemAnimator, itemHolder,
                                    i6, i7, animate2);
                    animate2.setListener(listener);
                    animate2.start();
                }
                // The list is emptied and dropped from mPendingMoves only after the indexed loop,
                // so the loop's size stays valid while it runs.
                arrayList.clear();
                defaultItemAnimator.mPendingMoves.remove(arrayList);
                break;
            case 1:
                DefaultItemAnimator defaultItemAnimator2 = this.itemAnimator;
                int size2 = arrayList.size();
                for (int index = 0; index < size2; index++) {
                    ChangeInfo changeInfo = (ChangeInfo) arrayList.get(index);
                    ArrayList arrayList2 = defaultItemAnimator2.mChangeAnimations;
                    PathInterpolator pathInterpolator = DefaultItemAnimator.interpolator;
                    ItemHolder2 itemHolder2 = changeInfo.oldHolder;
                    // Each half of the change runs only when its view exists, so a change can fade
                    // out only, fade in only, or both.
                    View view4 = itemHolder2 == null ? null : itemHolder2.itemView;
                    ItemHolder2 itemHolder3 = changeInfo.newHolder;
                    View view5 = itemHolder3 != null ? itemHolder3.itemView : null;
                    if (view4 != null) {
                        ViewPropertyAnimatorCompat animate3 = InsetsCache.animate(itemHolder2.itemView);
                        animate3.setDuration(defaultItemAnimator2.changeDuration);
                        // The old view fades to alpha 0 while sliding the full distance. For
                        // example, fromX 0 and toX 50 give f = 50.0, a 50 px slide to the right.
                        animate3.setAlpha(0);
                        float f = changeInfo.toX - changeInfo.fromX;
                        View view6 = (View) animate3.viewRef.get();
                        if (view6 != null) {
                            view6.animate().translationX(f);
                        }
                        animate3.translationY(changeInfo.toY -
                                changeInfo.fromY);
                        animate3.setInterpolator(pathInterpolator);
                        // The old holder is recorded as running before start, so
                        // ChangeFadeOutListener's removal finds it.
                        arrayList2.add(changeInfo.oldHolder);
                        animate3.setListener(new ChangeFadeOutListener(defaultItemAnimator2,
                                changeInfo,
                                animate3, itemHolder2));
                        animate3.start();
                    }
                    if (view5 != null) {
                        // The new view returns to translation 0 and fades in to alpha 1 over the
                        // same changeDuration, so it takes the old view's place.
                        ViewPropertyAnimatorCompat animate4 = InsetsCache.animate(view5);
                        View view7 = (View) animate4.viewRef.get();
                        if (view7 != null) {
                            view7.animate().translationX(0);
                        }
                        animate4.translationY(0);
                        animate4.setDuration(defaultItemAnimator2.changeDuration);
                        animate4.setAlpha(1);
                        animate4.setInterpolator(pathInterpolator);
                        arrayList2.add(changeInfo.newHolder);
                        // ChangeFadeInListener gets view5 so that it resets the new view, not
                        // whichever view the end callback reports.
                        animate4.setListener(new ChangeFadeInListener(defaultItemAnimator2,
                                changeInfo, animate4, itemHolder3, view5));
                        animate4.start();
                    }
                }
                arrayList.clear();
                defaultItemAnimator2.mPendingChanges.remove(arrayList);
                break;
            default:
                DefaultItemAnimator defaultItemAnimator3 = this.itemAnimator;
                int size3 = arrayList.size();

                for (int index = 0; index < size3; index++) {
                    ItemHolder2 itemHolder4 =
                            (ItemHolder2) arrayList.get(index);
                    // A plain 0 to 1 value animator drives each add, and ItemUpdateListener
                    // receives every frame's value for this holder.
                    ValueAnimator ofFloat =
                            ValueAnimator.ofFloat(0.0f, 1.0f);

                    ofFloat.addUpdateListener(new ItemUpdateListener(1, itemHolder4, defaultItemAnimator3));
                    // Wrapping the single animator in an AnimatorSet applies the shared
                    // interpolator and addDuration to it.
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(DefaultItemAnimator.interpolator);
                    animatorSet.setDuration(defaultItemAnimator3.addDuration);
                    animatorSet.playTogether(ofFloat);
                    defaultItemAnimator3.mAddAnimations.add(itemHolder4);
                    // AnimatorEndListener type 0 is the add cleanup, which removes the holder from
                    // mAddAnimations when the set ends.
                    animatorSet.addListener(new AnimatorEndListener(0, itemHolder4, defaultItemAnimator3));
                    animatorSet.start();
                }
                arrayList.clear();
                defaultItemAnimator3.mPendingAdditions.remove(arrayList);
                break;
        }
    }
}
