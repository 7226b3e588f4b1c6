/*
 * Draws and drives one vertical equalizer band slider: a track, a fill from the zero line to the
 * thumb, a scalable thumb, and the band's label and signed value beneath it. The position is an
 * integer level from 0 at the track bottom to maxLevel at the top, mapped to band values through
 * rangeMin. getThumbCenterX and getThumbCenterY expose the thumb position that BandCurveView
 * reads. Touches drag by whole levels or step one level per tap, report changes through
 * onBandChange, and animate the thumb's scale on press and release.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.pelvefen.music.activities.equalizer.view.EqualizerView;

public final class BandSliderView extends View {

    public BandSliderView(final EqualizerView equalizerView, Context ctx) {
        super(ctx, null, 0);
        this.equalizerView = equalizerView;
        // All sizes are converted from dp once here. The thumb, glow and stroke padding together
        // set both the drawn thumb and its touch target.
        thumbWidth = DensityUtils.dpToPx(18f, ctx);
        thumbHeight = DensityUtils.dpToPx(30f, ctx);
        thumbRadius = DensityUtils.dpToPx(9f, ctx);
        glowSize = DensityUtils.dpToPx(4f, ctx);
        strokePadding = DensityUtils.dpToPx(1f, ctx);
        trackWidth = DensityUtils.dpToPx(1.5f, ctx);
        fillWidth = DensityUtils.dpToPx(2.5f, ctx);

        labelPaint = new Paint(1);
        labelPaint.setTextSize(DensityUtils.spToPx(10f, ctx));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setLetterSpacing(0.04f);
        labelPaint.setColor(equalizerView.textColor);
        labelPaint.setTypeface(equalizerView.labelTypeface);

        valuePaint = new Paint(1);
        valuePaint.setTextSize(DensityUtils.spToPx(9f, ctx));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setLetterSpacing(0.02f);
        valuePaint.setTypeface(equalizerView.valueTypeface);

        trackPaint = new Paint(1);
        trackPaint.setStyle(Paint.Style.FILL);
        // The track uses the text colour with alpha 64. fillPaint's colour set below is replaced
        // on every onDraw.
        trackPaint.setColor(ColorUtils2.withAlpha(equalizerView.textColor, 64));

        fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ColorUtils2.withAlpha(equalizerView.accentColor, 242));

        accentPaint = new Paint(1);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(equalizerView.accentColor);

        thumbPaint = new Paint(1);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(equalizerView.thumbColor);

        shadowPaint = new Paint(1);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(ColorUtils2.withAlpha(equalizerView.accentColor, 51));

        // maxLevel starts at 1 so it is never zero before setRange. setRange(-12, 12) then gives
        // levels 0..24, and level stays 0, meaning -12, until setBandProgress or a touch moves it.
        maxLevel = 1;
        // The system touch slop, in pixels, separates a tap or swipe from a drag.
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        touchPadding = DensityUtils.dpToPx(12f, ctx);
        currentScale = 1f;
        setRange(-12, 12);
    }

    public final EqualizerView equalizerView;
    public final float thumbWidth;
    public final float thumbHeight;
    public final float thumbRadius;
    public final float glowSize;
    public final float strokePadding;
    public final float trackWidth;
    public final float fillWidth;
    public final Paint labelPaint;
    public final Paint valuePaint;
    public final Paint trackPaint;
    public final Paint fillPaint;
    public final Paint accentPaint;
    public final Paint thumbPaint;
    public final Paint shadowPaint;
    /**
     * Steps per band unit; at 1, each level is one band unit.
     */
    public final int stepsPerUnit = 1;
    public int rangeMin;
    public int maxLevel;
    /**
     * Thumb position in steps above the track bottom, kept within 0..maxLevel.
     */
    public int level;
    public final int touchSlop;
    /**
     * Gesture state is set on ACTION_DOWN and reset on UP or CANCEL. It records whether the press
     * hit the thumb, whether a vertical drag has started, the down point and the level at that
     * moment.
     */
    public boolean pressedOnThumb;
    public boolean dragging;
    public float downX;
    public float downY;
    public int startLevel;
    public final float touchPadding;
    public ValueAnimator scaleAnimator;
    /**
     * Scale applied to the thumb drawing; animateScale targets 1.18 on press and 1.0 on release.
     */
    public float currentScale;
    /**
     * Called with the new band value and true after a touch changes the level; setBandProgress
     * does not call it.
     */
    public BinaryFunction onBandChange;

    public final void setRange(int min, int max) {
        rangeMin = min;
        // The span is floored at 1 so later divisions by maxLevel stay defined. The current level
        // is then re-clamped into the new span.
        maxLevel = Math.max(1, (max - min) * stepsPerUnit);
        level = MathUtils2.clamp(level, 0, maxLevel);
        invalidate();
    }

    public final int getBandProgress() {
        // Maps a level back to a band value; for example level 17 with rangeMin -12 gives 5.
        return rangeMin + level / stepsPerUnit;
    }

    public final void setBandProgress(int progress) {
        // Inverse of getBandProgress: progress 5 with rangeMin -12 gives level 17. Out-of-range
        // values clamp to 0 or maxLevel, and an unchanged level skips the redraw.
        int newLevel = MathUtils2.clamp((progress / stepsPerUnit) - rangeMin, 0, maxLevel);
        if (newLevel != level) {
            level = newLevel;
            invalidate();
        }
    }

    public final BinaryFunction getOnBandChange() {
        return onBandChange;
    }

    public final void setOnBandChange(BinaryFunction listener) {
        onBandChange = listener;
    }

    public final float getTrackTop() {
        // The track is inset by half a thumb height at each end, so the thumb stays within the
        // padding at level 0 or maxLevel.
        return getPaddingTop() + thumbHeight / 2f;
    }

    public final float getTrackBottom() {
        return getHeight() - getPaddingBottom() - thumbHeight / 2f;
    }

    public final float getZeroDbY() {
        float top = getTrackTop();
        float bottom = getTrackBottom();
        float total = bottom - top;
        if (total <= 0 || maxLevel == 0) return (top + bottom) / 2f;
        // The zero line sits -rangeMin/maxLevel of the way up the track; for -12..12 that is
        // 12/24, the middle. A view too short for a track falls back to the midpoint of top and
        // bottom.
        return bottom - (-rangeMin / (float) maxLevel) * total;
    }

    public final float getThumbCenterX() {
        return getWidth() / 2f;
    }

    public final float getThumbCenterY() {
        float top = getTrackTop();
        float bottom = getTrackBottom();
        float total = bottom - top;
        if (total <= 0 || maxLevel == 0) return top;
        // Higher levels sit higher: level 0 is trackBottom and maxLevel is trackTop. For example,
        // level 6 of 24 on a 240px track is 60px above the bottom.
        return bottom - (level / (float) maxLevel) * total;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tcy = getThumbCenterX();
        float tcx = getThumbCenterY();
        float zeroY = getZeroDbY();
        float trackTop = getTrackTop();
        float trackBottom = getTrackBottom();

        // Draw track (background line)
        float trackX = tcy;
        float halfTrack = trackWidth / 2f;
        canvas.drawRoundRect(
            trackX - halfTrack,
            trackTop,
            trackX + halfTrack,
            trackBottom,
            1f, 1f,
            trackPaint
        );

        // Draw fill between zero point and thumb
        KeyValuePair pair = tcx < zeroY ? new KeyValuePair(tcx, zeroY) : new KeyValuePair(zeroY, tcx);
        // The pair is ordered so the fill rect's top is the smaller y, whether the thumb is above
        // or below the zero line.
        float fillTop = ((Number) pair.first).floatValue();
        float fillBottom = ((Number) pair.second).floatValue();
        int fillAlpha = isEnabled() ? 242 : 102;
        fillPaint.setColor(ColorUtils2.withAlpha(equalizerView.accentColor, fillAlpha));
        float halfFill = fillWidth / 2f;
        canvas.drawRoundRect(
            trackX - halfFill,
            fillTop,
            trackX + halfFill,
            fillBottom,
            2f, 2f,
            fillPaint
        );

        // Determine position in list for the label
        int idx = equalizerView.bandViews.indexOf(this);
        // A band not yet in bandViews uses index 0 for its label.
        if (idx < 0) idx = 0;

        // Draw thumb with scale
        int save = canvas.save();
        if (currentScale != 1f) {
            canvas.scale(currentScale, currentScale, tcy, tcx);
        }

        float halfWidth = thumbWidth / 2f;
        float halfHeight = thumbHeight / 2f;

        // Shadow
        int glowAlpha = isEnabled() ? 51 : 20;
        shadowPaint.setAlpha(glowAlpha);
        // Three nested rounded rects form the thumb. The shadow extends past the thumb by glow
        // plus stroke padding, the thumb-colour layer by glow alone, and the accent core is the
        // bare thumb size.
        canvas.drawRoundRect(
            tcy - halfWidth - glowSize - strokePadding,
            tcx - halfHeight - glowSize - strokePadding,
            tcy + halfWidth + glowSize + strokePadding,
            tcx + halfHeight + glowSize + strokePadding,
            thumbRadius + glowSize + strokePadding,
            thumbRadius + glowSize + strokePadding,
            shadowPaint
        );

        // Inner background
        canvas.drawRoundRect(
            tcy - halfWidth - glowSize,
            tcx - halfHeight - glowSize,
            tcy + halfWidth + glowSize,
            tcx + halfHeight + glowSize,
            thumbRadius + glowSize,
            thumbRadius + glowSize,
            thumbPaint
        );

        // Accent fill
        int accentAlpha = isEnabled() ? 255 : 102;
        accentPaint.setAlpha(accentAlpha);
        canvas.drawRoundRect(
            tcy - halfWidth,
            tcx - halfHeight,
            tcy + halfWidth,
            tcx + halfHeight,
            thumbRadius,
            thumbRadius,
            accentPaint
        );

        canvas.restoreToCount(save);

        // Draw band label
        String label = (String) ListUtils.getOrNull(idx, equalizerView.bandLabels);
        if (label == null) label = "";
        // Baselines sit labelBottomOffset and valueBottomOffset above the view bottom, lifted by
        // the font descent so descenders stay inside the view.
        float labelBaseline = getHeight() - equalizerView.labelBottomOffset - labelPaint.getFontMetrics().descent;
        canvas.drawText(label, tcy, labelBaseline, labelPaint);

        // Draw value text
        int bandProgress = getBandProgress();
        String valueText;
        if (bandProgress > 0) {
            // Positive values get a plus sign through withSign. Zero and negative values use
            // String.valueOf, which keeps the minus sign.
            valueText = MathUtils.withSign(bandProgress, "+");
        } else {
            valueText = String.valueOf(bandProgress);
        }
        int valColor;
        // Disabled takes precedence over value. Otherwise zero uses the dimmed text colour, boosts
        // use positiveColor and cuts use accentColor.
        if (!isEnabled()) {
            valColor = ColorUtils2.withAlpha(equalizerView.textColor, 102);
        } else if (bandProgress == 0) {
            valColor = ColorUtils2.withAlpha(equalizerView.textColor, 136);
        } else if (bandProgress > 0) {
            valColor = equalizerView.positiveColor;
        } else {
            valColor = equalizerView.accentColor;
        }
        valuePaint.setColor(valColor);
        float valueBaseline = getHeight() - equalizerView.valueBottomOffset - valuePaint.getFontMetrics().descent;
        canvas.drawText(valueText, tcy, valueBaseline, valuePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns false, so it ignores touches entirely.
        if (!isEnabled()) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startLevel = level;
                dragging = false;
                // Hit test for thumb
                float tcy = getThumbCenterX();
                float tcx = getThumbCenterY();
                // The hit area is the shadow rect widened by touchPadding on each side. Only a
                // press inside it stops the parent from intercepting the gesture.
                float hitPadding = thumbWidth / 2f + glowSize + strokePadding + touchPadding;
                float hitHeight = thumbHeight / 2f + glowSize + strokePadding + touchPadding;
                pressedOnThumb = Math.abs(event.getX() - tcy) <= hitPadding
                    && Math.abs(event.getY() - tcx) <= hitHeight;
                if (pressedOnThumb) {
                    ViewParent p = getParent();
                    if (p != null) p.requestDisallowInterceptTouchEvent(true);
                }
                // Every down, on the thumb or not, scales the thumb up and claims the gesture by
                // returning true.
                animateScale(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = Math.abs(event.getX() - downX);
                    float dy = Math.abs(event.getY() - downY);
                    // After a thumb press, a mostly horizontal move past the slop gives the
                    // gesture back to the parent and shrinks the thumb. A vertical move past the
                    // slop starts a drag from anywhere in the view.
                    if (pressedOnThumb && dx > touchSlop && dx > dy) {
                        // Horizontal swipe, release parent
                        ViewParent p = getParent();
                        if (p != null) p.requestDisallowInterceptTouchEvent(false);
                        pressedOnThumb = false;
                        animateScale(false);
                        return true;
                    }
                    if (dy > touchSlop) {
                        dragging = true;
                    }
                }
                if (dragging) {
                    float trackH = getTrackBottom() - getTrackTop();
                    if (trackH > 0) {
                        // Vertical travel from the down point is taken as a fraction of track
                        // height and truncated to whole levels. With trackH 240 and maxLevel 24,
                        // moving up 25px gives 2.5, so the level becomes startLevel + 2.
                        float delta = (downY - event.getY()) / trackH;
                        int newLevel = MathUtils2.clamp(startLevel + (int) (delta * maxLevel), 0, maxLevel);
                        if (newLevel != level) {
                            level = newLevel;
                            invalidate();
                            if (onBandChange != null) {
                                onBandChange.invoke(getBandProgress(), true);
                            }
                        }
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (pressedOnThumb) {
                    ViewParent p = getParent();
                    if (p != null) p.requestDisallowInterceptTouchEvent(false);
                }
                if (!dragging) {
                    // Tap
                    float touchY = event.getY();
                    float tCenter = getThumbCenterY();
                    float tHalf = thumbHeight / 2f;
                    int newLevel;
                    if (touchY < tCenter - tHalf) {
                        newLevel = Math.min(level + 1, maxLevel);
                    } else if (touchY > tCenter + tHalf) {
                        newLevel = Math.max(level - 1, 0);
                    } else {
                        newLevel = level;
                    }
                    if (newLevel != level) {
                        level = newLevel;
                        invalidate();
                        if (onBandChange != null) {
                            onBandChange.invoke(getBandProgress(), true);
                        }
                    }
                    // performClick runs only for taps, never for drags.
                    super.performClick();
                }
                // Gesture state is reset and the thumb scaled back on every release, as on cancel.
                dragging = false;
                pressedOnThumb = false;
                animateScale(false);
                return true;

            case MotionEvent.ACTION_CANCEL:
                if (pressedOnThumb) {
                    ViewParent p = getParent();
                    if (p != null) p.requestDisallowInterceptTouchEvent(false);
                }
                dragging = false;
                pressedOnThumb = false;
                animateScale(false);
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void animateScale(boolean pressed) {
        // Cancelling first and starting from currentScale lets a new press or release continue
        // from the current scale instead of jumping.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        float target = pressed ? 1.18f : 1.0f;
        scaleAnimator = ValueAnimator.ofFloat(currentScale, target);
        // A press grows to 1.18 over 120 ms with deceleration. A release returns to 1.0 over 180
        // ms with an overshoot tension of 1.5.
        scaleAnimator.setDuration(pressed ? 120 : 180);
        scaleAnimator.setInterpolator(pressed ? new DecelerateInterpolator() : new OvershootInterpolator(1.5f));
        scaleAnimator.addUpdateListener(new AnimationUpdateListener(7, this));
        scaleAnimator.start();
    }
}
