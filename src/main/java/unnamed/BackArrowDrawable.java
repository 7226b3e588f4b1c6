package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.internal.FadeThroughDrawable;

/** The search view's navigation icon that fades from one drawable into the other as progress goes 0 to 1. */
public class BackArrowDrawable extends FadeThroughDrawable {

    public BackArrowDrawable(Drawable fadeOut, Drawable fadeIn) {
        super(fadeOut, fadeIn);
    }

    public void setFraction(float fraction) {
        setProgress(fraction);
    }
}
