/*
 * Routes Animation callbacks by a numeric kind. For kind 0, the start callback sets the text
 * view's alpha to mStartAlpha. The end callback detaches the animation and clears mAnimating. Any
 * other kind falls through both switches and does nothing here, and repeats are ignored for every
 * kind.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.pelvefen.music.widget.ExpandableTextView;

/**
 * mTarget must match mType: ExpandableTextView for 0 (kind 1 and the rest, mediarouter's, are
 * MediaRouteAnimationListener). A mismatch throws ClassCastException.
 */
public final class AnimationCallbackListener implements Animation.AnimationListener {
    // 0: expandable text view.
    public final int mType;
    public final Object mTarget;

    private void onCollapseStart(Animation animation) {
    }

    private void onCollapseEnd(Animation animation) {
    }

    private void onExpandStart(Animation animation) {
    }

    private void onExpandEnd(Animation animation) {
    }

    public AnimationCallbackListener(int type, Object target) {
        this.mType = type;
        this.mTarget = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch(this.mType) {
            case 0:
                ExpandableTextView view = (ExpandableTextView)mTarget;
                view.clearAnimation();
                // Only the end callback of kind 0 resets mAnimating to false, and it does so after
                // the animation has been detached from the view.
                view.mAnimating = false;
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch(this.mType) {
            case 0:
                ExpandableTextView view = (ExpandableTextView)mTarget;
                View textView = view.mTv;
                if (textView == null) {
                    // mTv must be set before the animation starts; a null value always ends in an
                    // exception here.
                    NullChecks.throwUninitializedProperty("mTv");
                    throw null;
                }
                // Starting at mStartAlpha matches the first frame of ExpandCollapseAnimation,
                // which fades the text from that alpha up to 1.
                textView.setAlpha(view.mStartAlpha);
                break;
        }
    }
}
