package unnamed;

import android.view.animation.Animation;

import androidx.mediarouter.app.au303;

// Kind 1 and the default of AnimationCallbackListener, moved out unchanged: mediarouter's
// controller dialog and volume-group item animation listeners, over that library's lost names.
// mediarouter is not served and nothing creates these kinds.
public final class MediaRouteAnimationListener implements Animation.AnimationListener {
    // 1: media route dialog, otherwise: list item holder.
    public final int mType;
    public final Object mTarget;

    public MediaRouteAnimationListener(int type, Object target) {
        this.mType = type;
        this.mTarget = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch(this.mType) {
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
            case 1:
                break;
            default:
                ItemHolder holder = (ItemHolder) mTarget;
                // Set at start and cleared in onAnimationEnd.
                holder.itemController.mAnimating = true;
        }
    }
}
