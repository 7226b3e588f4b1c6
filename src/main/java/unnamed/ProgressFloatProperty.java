/*
 * Float property adapter for spring animation whose kind selects one of two targets. For an
 * IndicatorDrawable it exposes progress in level units from 0 to 10000. Writing it updates
 * progress and invalidates the drawable, and while the spec is showing it fades the indicator in
 * or out with a 500 ms animator built on first use. For any other kind it reads and writes an
 * ItemCounter's count.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.pelvefen.music.R;

public final class ProgressFloatProperty extends TextBindingAdapters {
    // 0 animates an IndicatorDrawable's progress, any other value an ItemCounter's count
    public final int kind;

    public ProgressFloatProperty(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final float get(Object obj) {
        switch (this.kind) {
            case 0:
                // Progress 0.25 reads as 2500, the same unit as the spring's target level.
                return ((IndicatorDrawable) obj).segmentState.progress * 10000.0f;
            default:
                return ((ItemCounter) obj).count;
        }
    }

    @Override
    public final void set(Object obj, float f) {
        switch (this.kind) {
            case 0:
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) obj;
                indicatorDrawable.segmentState.progress = f / 10000.0f;
                indicatorDrawable.invalidateSelf();
                // The value is truncated before the range test, so 999.7 becomes 999 and falls
                // outside the shown band.
                int level = (int) f;
                IndicatorSpec indicatorSpec = indicatorDrawable.tempSecond;
                if (indicatorSpec.isShowing(true)) {
                    Context context = indicatorDrawable.tempFirst;
                    // Built once, on first use. The interpolators are resolved from theme
                    // attributes with linear as the fallback, and setInterpolator(null) makes the
                    // animator's own timing linear.
                    if (indicatorDrawable.showAnimator == null) {
                        LinearInterpolator linearInterpolator = AnimationUtils2.linearInterpolator;
                        indicatorDrawable.showInterpolator = DebounceSentinels.resolveTimeInterpolator(context, R.attr.a1c, linearInterpolator);
                        indicatorDrawable.hideInterpolator = DebounceSentinels.resolveTimeInterpolator(context, R.attr.a15, linearInterpolator);
                        ValueAnimator valueAnimator = new ValueAnimator();
                        indicatorDrawable.showAnimator = valueAnimator;
                        valueAnimator.setDuration(500L);
                        indicatorDrawable.showAnimator.setFloatValues(0.0f, 1.0f);
                        indicatorDrawable.showAnimator.setInterpolator(null);
                        indicatorDrawable.showAnimator.addUpdateListener(new IndicatorProgressListener(indicatorDrawable));
                    }
                    float levelValue = level;
                    // Uses the same band as onLevelChange: 1000 through 9000 inclusive shows (1)
                    // and anything else hides (0).
                    boolean z = 1000.0f <= levelValue && levelValue <= 9000.0f;
                    float f2 = z ? 1.0f : 0.0f;
                    // When the target is unchanged, a running fade is left to finish; otherwise
                    // the fraction is written directly.
                    if (f2 == indicatorDrawable.shownFraction) {
                        if (indicatorDrawable.showAnimator.isRunning()) {
                            return;
                        }
                        indicatorDrawable.segmentState.tempSecond = f2;
                        indicatorDrawable.invalidateSelf();
                        return;
                    }
                    // A running fade is cancelled before the new direction begins: start to show,
                    // reverse to hide.
                    if (indicatorDrawable.showAnimator.isRunning()) {
                        indicatorDrawable.showAnimator.cancel();
                    }
                    indicatorDrawable.shownFraction = f2;
                    if (f2 == 1.0f) {
                        indicatorDrawable.currentInterpolator = indicatorDrawable.showInterpolator;
                        indicatorDrawable.showAnimator.start();
                        return;
                    } else {
                        indicatorDrawable.currentInterpolator = indicatorDrawable.hideInterpolator;
                        indicatorDrawable.showAnimator.reverse();
                        return;
                    }
                }
                return;
            default:
                ((ItemCounter) obj).setCount(f);
                return;
        }
    }
}
