/*
 * Turns Animator callbacks into per-kind effects on the two stored objects: run an action unless
 * cancelled, toggle search state, clear an animator handle, commit a tint, swap a background, or
 * hide a view. A callback that a kind doesn't handle goes to AnimatorListenerAdapter, whose
 * methods do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

/**
 * One listener for several animations. The kind decides what obj1 and obj2 hold and what each
 * callback does. A kind with no case in a callback falls through to the adapter's default. Kind 6
 * hands each event on to an androidx ViewPropertyAnimatorListener (obj1) with its view (obj2).
 */
public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object obj1;
    public final Object obj2;

    public CallbackAnimatorListener(Object obj1, int kind, Object obj2) {
        this.kind = kind;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch(this.kind) {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag is what stops the
            // kind 0 action from running on a cancelled animation.
            case 0:
                ((Flag)this.obj1).cancelled = true;
                return;


            case 6:
                ((ViewPropertyAnimatorListener)obj1).onAnimationCancel(((View)obj2));
                return;

            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(kind) {
            case 0: if(!((Flag)obj1).cancelled) {
                ((Action)obj2).invoke();
            }
            return;

            case 1: ((SearchAnimations)this.obj2).searchActive = false;
            return;


            // The handle is cleared before the action runs, so an animator that the action starts
            // and stores there is not wiped out afterwards.
            case 2: ((SearchTransitionHelper)this.obj1).currentAnimator = null;
                ((Action)this.obj2).invoke();
                return;

            case 3: ((PlayerThemeFragment)this.obj1).currentTint = ((TintState)this.obj2);
            return;


            case 4: ((View)this.obj1).setBackground(((Drawable)this.obj2));
            return;


            case 6: ((ViewPropertyAnimatorListener)this.obj1).onAnimationEnd(((View)this.obj2));
            return;


            // Kind 5 and any other unlisted kind: restore full content alpha on the
            // ExpandableSearchView in obj1 and hide the view in obj2.
            default:
                ((ExpandableSearchView)this.obj1).transitionHelper.setContentAlpha(1.0f);
                DensityUtils.hideView(((View)this.obj2));
        }
    }


    @Override
    public void onAnimationStart(Animator animator) {
        switch(kind) {

            // Kind 1 hides the app bar when the animation starts (4 is View.INVISIBLE, which keeps
            // its layout space); a null app bar is skipped.
            case 1: AppBarLayout appBarLayout = ((AppBarLayout)this.obj1);
                if (appBarLayout != null) {
                    appBarLayout.setVisibility(4);
                }
                return;

            case 6: ((ViewPropertyAnimatorListener)this.obj1).onAnimationStart((View)this.obj2);
            return;

            default:
                super.onAnimationStart(animator);
        }
    }


}
