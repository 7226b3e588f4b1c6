/*
 * Drives a floating action button's alpha, scale and image matrix from a ValueAnimator's float
 * value on each frame. The constructor captures the start and end values together with one Matrix,
 * and every update interpolates from them. The result is pushed both to the button and to the
 * owning AnimationHost3, whose updateImageMatrix fills that same Matrix before it is set on the
 * button.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startAlpha;
    public final AnimationHost3 owner;
    public final Matrix matrix;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScaleX;
    public final float startScaleY;
    public final float startTranslation;
    public final float endTranslation;

    public FabTransformUpdateListener(AnimationHost3 owner, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.owner = owner;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScaleX = endScaleX;
        this.startScaleY = startScaleY;
        this.startTranslation = startTranslation;
        this.endTranslation = endTranslation;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimationHost3 fab = owner;
        Object value = animation.getAnimatedValue();
        float animatedValue = ((Float) value).floatValue();
        FloatingActionButton button = fab.view;

        // Alpha uses a clamped mapping over only the 0 to 0.2 span of the animated value, while
        // the scale and matrix values below interpolate across the whole animation.
        float alphaRange = 0.2f;
        float alphaStart = 0.0f;
        float alpha = AnimationUtils2.mapRangeClamped(startAlpha, endAlpha, alphaStart, alphaRange, animatedValue);
        button.setAlpha(alpha);

        float x = AnimationUtils2.lerp(startScaleX, endScaleX, animatedValue);
        button.setScaleX(x);

        float y = AnimationUtils2.lerp(startScaleY, endScaleX, animatedValue);
        button.setScaleY(y);

        // The interpolated value is stored on the host as imageMatrixScale, so the host's state
        // matches the frame that is drawn.
        float translation = AnimationUtils2.lerp(startTranslation, endTranslation, animatedValue);
        fab.imageMatrixScale = translation;

        float translation2 = AnimationUtils2.lerp(startTranslation, endTranslation, animatedValue);
        Matrix matrix = this.matrix;
        // The host writes the transform into the shared Matrix, and the Matrix is then handed to
        // the button. This order matters because the same Matrix object is reused on every frame.
        fab.updateImageMatrix(translation2, matrix);
        button.setImageMatrix(matrix);
    }
}
