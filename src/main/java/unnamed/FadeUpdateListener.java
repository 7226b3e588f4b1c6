package unnamed;

import android.animation.ValueAnimator;

import com.pelvefen.music.widget.SkipButtonView;

/**
 * Writes a skip button's animated value: mode 0 its press progress, any other mode its
 * highlight's alpha. Either redraws the button.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SkipButtonView view;
    public final int mode;

    public FadeUpdateListener(SkipButtonView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (mode == 0) {
            view.pressProgress = value;
        } else {
            view.alpha = value;
        }
        view.invalidate();
    }
}
