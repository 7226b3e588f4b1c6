package unnamed;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.animation.AnimationUtils;

/**
 * A shape's corner treatment (the base draws nothing; subclasses add to the path), and, under the
 * same name, the static helpers its callers use: precondition checks, linear interpolation of
 * values and colours, text binding and the fade of a view in and out.
 */
public class CornerTreatment {
    static final long DEFAULT_FADE_MS = 200L;

    public void getCornerPath(EdgePath path, float interpolation, float radius) {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static float lerp(float start, float end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** start at startFraction and before, end at endFraction and after, linear in between. */
    public static float interpolate(float start, float end, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(start, end, startFraction, endFraction, fraction);
    }

    public static int interpolateColor(float startFraction, float endFraction, float fraction, int startColor, int endColor) {
        float t = interpolate(0.0f, 1.0f, startFraction, endFraction, fraction);
        return (Integer) new ArgbEvaluator().evaluate(t, startColor, endColor);
    }

    /** Sets the text only when it differs, so an unchanged value does not relayout the view. */
    public static void bindText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    /**
     * Fades a view out, then sets it to visibility. Bit 1 of defaults takes the default duration,
     * bit 2 the default visibility (GONE).
     */
    public static void animateVisibility(View view, long duration, int visibility, int defaults) {
        final long ms = (defaults & 1) != 0 ? DEFAULT_FADE_MS : duration;
        final int end = (defaults & 2) != 0 ? View.GONE : visibility;
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(end);
            return;
        }
        view.animate().alpha(0.0f).setDuration(ms).withEndAction(() -> {
            view.setVisibility(end);
            view.setAlpha(1.0f);
        }).start();
    }

    /** Shows a view and fades it in from transparent. Bit 1 of defaults takes the default duration. */
    public static void animateShow(View view, long duration, int defaults) {
        long ms = (defaults & 1) != 0 ? DEFAULT_FADE_MS : duration;
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1.0f).setDuration(ms).withEndAction(null).start();
    }

    /** Fades in a view that is already laid out (content replacing a progress bar). */
    public static void animateIn(View view, long duration, int defaults) {
        animateShow(view, duration, defaults);
    }
}
