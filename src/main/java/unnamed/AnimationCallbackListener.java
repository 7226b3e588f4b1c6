package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.mediarouter.app.au303;

import com.pelvefen.music.widget.ExpandableTextView;

/**
 * mTarget must match mType: ExpandableTextView for 0, au303 for 1, ItemHolder otherwise. A
 * mismatch throws ClassCastException.
 */
public final class AnimationCallbackListener implements Animation.AnimationListener {
    // 0: expandable text view, 1: media route dialog, otherwise: list item holder.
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
                // The view's mAnimating flag is only cleared here, once the animation ends.
                view.mAnimating = false;
                break;
            case 1:
                au303 dialog = (au303) mTarget;
                dialog.ả(true);
                break;
            default:
                ItemHolder holder = (ItemHolder) mTarget;
                ItemController controller = holder.itemController;
                // mAnimating is cleared before refresh, so the refresh sees the animation as
                // finished.
                controller.mAnimating = false;
                controller.refresh();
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
                    NullChecks.throwUninitializedProperty("mTv");
                    throw null;
                }
                // Sets the same alpha the animation uses at time 0, so the first frame does not
                // jump.
                textView.setAlpha(view.mStartAlpha);
                break;
            case 1:
                break;
            default:
                ItemHolder holder = (ItemHolder) mTarget;
                // Set at start and cleared in onAnimationEnd.
                holder.itemController.mAnimating = true;
        }
    }
}
