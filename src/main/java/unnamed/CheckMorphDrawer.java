package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Stateful drawer for the morph check circle: a floating circle grows out of
 * an anchor circle, joined by a neck while it separates, and shows an X cross
 * once nearly fully grown. It can wobble on a hit.
 *
 * The drawer owns all morph state (progress, check-state animators, wobble,
 * mirror state) and exposes imperative methods.
 *
 * <pre>
 * drawer = new CheckMorphDrawer(view, circleRadius, gap);
 * // in onDraw:
 * drawer.draw(canvas, anchorX, centerY, radius, gap);
 * // on click:
 * if (drawer.isHit(x, y)) drawer.startWobble(direction);
 * </pre>
 */
public final class CheckMorphDrawer {

    // Phase boundaries [0, 1]
    private static final float PHASE_RING = 0.40f;
    /**
     * The neck fades out between PHASE_RING and PHASE_CHECK (0.40–0.60 of progress), and the X
     * cross fades in from PHASE_CHECK to 1.0.
     */
    private static final float PHASE_CHECK = 0.60f;

    // Timing (ms)
    private static final long DURATION_UNCHECK = 200L;
    /**
     * Growing takes 500 ms and collapsing takes 200 ms. setMirrored collapses over its own 300 ms,
     * not these values.
     */
    private static final long DURATION_CHECK = 500L;
    private static final long DURATION_WOBBLE = 300L;

    /** Tolerance in dp around the circle bounds used for hit detection. */
    private static final float HIT_PADDING_DP = 8f;

    // Wobble geometry constants
    private static final float SMALL_CIRCLE_RADIUS_DP = 3f;
    private static final float WOBBLE_PATH_LENGTH_DP = 2.5f;
    private static final float RING_WIDTH_DP = 1.5f;

    /**
     * Used at draw time as the x scale per unit of wobbleT: 1 + 0.22·wobbleT.
     */
    private static final float SQUASH_Y = 0.22f;

    /**
     * Used at draw time as the y scale per unit of wobbleT: 1 − 0.132·wobbleT.
     */
    private static final float STRETCH_X = 0.132f;

    /**
     * 30 gives a tint factor of 0.30 at checkedProgress 1, so the fill is blended 30% of the way
     * toward white.
     */
    private static final int FILLED_TINT_PERCENT = 30;

    // Resolved paint state — set via setColors(fill, stroke).
    // The drawer is color-agnostic: callers compute appropriate circle/glyph
    // colors, the drawer just renders them.
    public int fillColor;
    public int strokeColor;

    public final View hostView;

    // Geometry passed in from the caller
    public final float baseRadius;
    public final float spacing;

    // dp→px values
    public final float hitPadding;
    public final float smallCircleRadius;
    public final float wobblePathLength;
    public final float ringWidth;

    // Paints
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Scratch path reused for neck geometry — reset before each use.
    public final Path neckPath = new Path();

    // ====================================================================
    // Interpolators
    // ====================================================================
    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final PathInterpolator pathInterpolator = new PathInterpolator(0.2f, 0.85f, 0.25f, 1f);
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();

    // ====================================================================
    // Morph progress state
    // ====================================================================

    public float progress;
    public boolean checked;
    public boolean isUnchecking;

    /**
     * Mirror state for the morph shape. Callers set the desired direction
     * via setMirrored(); when the check is fully grown the drawer first
     * collapses it and flips at the end of that animation, otherwise the
     * flip is applied immediately.
     *
     *   requestedMirror — what the caller last asked for
     *   mirrored        — what draw() uses
     * While mirrorAnimating is true, the setter ignores incoming values:
     * the in-flight collapse owns the transition.
     */
    public boolean requestedMirror;
    public boolean mirrored;
    /** True while a mirror collapse animation is in flight. */
    public boolean mirrorAnimating;

    public ValueAnimator progressAnimator;

    // Animated towards 1 (checked) or 0 by setChecked; tints the fill toward
    // white and scales the floating circle and the cross.
    public float checkedProgress;
    public ValueAnimator checkedAnimator;

    // Wobble interaction (drawer-internal — wobble is an expressive effect
    // bound to the morph circle, not Android view behavior).
    public float wobblePhase = 1;
    public float wobbleDirection;
    public ValueAnimator wobbleAnimator;


    /**
     * Last computable hit-test circle's center X (set in
     * draw after computing the rendered position). 0 initially.
     */
    public float hitCenterX;
    /**
     * Last computable hit-test circle's center Y (set in
     * draw from the centerY argument). 0 initially.
     */
    public float hitCenterY;
    /**
     * Last computable hit-test circle's radius in pixels. 0 initially — and
     * because a 0-radius circle can't contain any point, isHit() is safely
     * disabled until draw has run once.
     */
    public float hitRadius;

    /**
     * dp values are converted once, here. A later density change is not picked up until a new
     * drawer is built.
     */
    public CheckMorphDrawer(View hostView, float baseRadius, float spacing) {
        this.hostView = hostView;
        this.baseRadius = baseRadius;
        this.spacing = spacing;
        final Context ctx = hostView.getContext();

        // For example, 8 dp at density 2.0 is 16 px of extra hit radius.
        hitPadding = DensityUtils.dpToPx(HIT_PADDING_DP, ctx);
        smallCircleRadius = DensityUtils.dpToPx(SMALL_CIRCLE_RADIUS_DP, ctx);
        wobblePathLength = DensityUtils.dpToPx(WOBBLE_PATH_LENGTH_DP, ctx);
        ringWidth = DensityUtils.dpToPx(RING_WIDTH_DP, ctx);

        // Stroke spec for the glyph-color line — RoundCap silhouettes read
        // cleaner at the glyph rather than heavier square-cap silhouettes.
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeWidth(DensityUtils.dpToPx(2f, ctx));
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // ====================================================================
    // Public API
    // ====================================================================

    public final boolean isChecked() { return checked; }

    /** 0 = unchecked, 1 = fully checked. */
    public final float getProgress() { return progress; }

    /**
     * True while the morph has reached full (progress == 1) AND no uncheck
     * animation is in flight.
     */
    public final boolean isFullyChecked() { return progress >= 1f && !isUnchecking; }

    /**
     * Cancel all in-flight wobble / check-state / progress animators and
     * return to the unchecked rest state, so that stale
     * {@link ValueAnimator} callbacks stop mutating {@link #checked}
     * and {@link #progress}.
     */
    public final void reset() {
        // Cancel and null all in-flight animators.
        if (progressAnimator != null) {
            // The progress animator is cancelled before progress is zeroed, so a pending update
            // cannot write an old value back.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Hard-collapse state to a fresh-bind defaults.
        progress = 0f;
        isUnchecking = false;
        // Cleared so that the next setMirrored() is not ignored. mirrored itself keeps its last
        // value.
        mirrorAnimating = false;
        // This runs before the checkedAnimator is cancelled below. If checked was true, setChecked
        // starts a fresh animator, and that animator must be the one cancelled.
        setChecked(false);

        if (checkedAnimator != null) {
            checkedAnimator.cancel();
            checkedAnimator = null;
        }
        checkedProgress = 0f;

        if (wobbleAnimator != null) {
            wobbleAnimator.cancel();
            wobbleAnimator = null;
        }
        wobblePhase = 1;
        wobbleDirection = 0f;

        // Disable hit-test until the next draw() re-populates.
        hitRadius = 0f;
    }

    // ====================================================================
    // Drawing
    // ====================================================================

    /**
     * Draw the morph circle. Call this from the host view's onDraw; morphGap
     * is the radius of the anchor circle the floating circle grows out of.
     */
    public final void draw(Canvas canvas, float anchorX, float centerY,
            float morphRadius, float morphGap) {
        // At rest nothing is drawn and the hit fields are not refreshed, so isHit() keeps using
        // the bounds from the last drawn frame.
        if (progress <= 0f) return;

        // progress=0 is rest (anchor circle). Direction is sampled fresh
        // every frame so the morph circle tracks mirror changes live.
        final float direction = mirrored ? -1f : 1f;
        final float anchorCenterX = MorphGeometry.anchorCenterX(morphRadius, morphGap, direction, anchorX);
        final float flyoutSize = baseRadius;

        float circleRadius = flyoutSize * progress;
        // Floating circle center: moves out from the anchor as progress grows.
        final float mLeft = ((spacing + flyoutSize) * progress + morphGap) * direction + anchorCenterX;
        // Cache circle bounds for isHit(); the wobble offset applied further
        // below is not included.
        hitCenterX = mLeft;
        hitCenterY = centerY;

        // ── Fill: blend from the resolved base color toward 30%-white at full check ──
        final float tintFactor = MathUtils2.clamp(checkedProgress, 0f, 1f) * (FILLED_TINT_PERCENT / 100f);
        final int fillTargetColor = ColorUtils2.blendColors(fillColor, tintFactor, Color.WHITE);
        fillPaint.setColor(fillTargetColor);

        // The checked state scales the floating circle up to 1.8x (overshooting
        // while animating in); the cross below uses the same scale.
        final float checkedScale = 1f + checkedProgress * 0.8f;
        final float morphRadius2 = circleRadius * checkedScale;
        // Hit-test region = the scaled circle, without the wobble.
        hitRadius = morphRadius2;

        // Neck connector between anchor and floating circle, fading out over 0.40–0.60
        final float neckT = MathUtils2.clamp(
                (progress - PHASE_RING) / (PHASE_CHECK - PHASE_RING), 0f, 1f);
        final float neckEaseT = MathUtils2.clamp(1f - (3f - 2f * neckT) * (neckT * neckT), 0f, 1f);

        // The neck is skipped once it has faded below 1%, or when either circle has no radius.
        if (neckEaseT > 0.01f && morphGap > 0f && circleRadius > 0f) {
            final double dx = mLeft - anchorCenterX;
            // Both centers sit on centerY, so dy is 0 and baseAngle is either 0 or π.
            final double dy = centerY - centerY;
            final float dist = (float) Math.hypot(dx, dy);
            // At dist 0 the divisions below fail. With dist ≤ |gap − r| one circle lies inside the
            // other, and there are no outer tangents to join.
            if (dist != 0f && !(dist <= Math.abs(morphGap - circleRadius))) {
                float anchorEntry = 0f;
                float circleEntry = 0f;
                // While the circles overlap, the law of cosines gives the angles of their
                // intersection points. Otherwise the entry angles stay 0, on the center line.
                if (dist < circleRadius + morphGap) {
                    anchorEntry = (float) Math.acos(MathUtils2.clamp(
                            (morphGap * morphGap + dist * dist - circleRadius * circleRadius)
                                    / (2f * morphGap * dist), -1f, 1f));
                    circleEntry = (float) Math.acos(MathUtils2.clamp(
                            (circleRadius * circleRadius + dist * dist - morphGap * morphGap)
                                    / (2f * circleRadius * dist), -1f, 1f));
                }
                final float baseAngle = (float) Math.atan2(dy, dx);
                // This is the angle from the center line to the outer tangent points shared by
                // both circles.
                final float halfWidth = (float) Math.acos(MathUtils2.clamp(
                        (morphGap - circleRadius) / dist, -1f, 1f));
                // At neckEaseT 1 the endpoints sit on the tangent points. As it drops toward 0
                // they slide back toward the intersection or center-line points.
                final float upperAngle = baseAngle + anchorEntry + (halfWidth - anchorEntry) * neckEaseT;
                final float lowerAngle = baseAngle - anchorEntry - (halfWidth - anchorEntry) * neckEaseT;
                // Angles on the floating circle are measured from the far side (base + π), because
                // that circle faces back toward the anchor.
                final float morphUpperAngle = baseAngle + (float) Math.PI - circleEntry - ((float) Math.PI - circleEntry - halfWidth) * neckEaseT;
                final float morphLowerAngle = baseAngle - (float) Math.PI + circleEntry + ((float) Math.PI - circleEntry - halfWidth) * neckEaseT;
                final float px0 = anchorCenterX + morphGap * (float) Math.cos(upperAngle);
                final float py0 = centerY + morphGap * (float) Math.sin(upperAngle);
                final float px1 = anchorCenterX + morphGap * (float) Math.cos(lowerAngle);
                final float py1 = centerY + morphGap * (float) Math.sin(lowerAngle);
                final float qx0 = mLeft + circleRadius * (float) Math.cos(morphUpperAngle);
                final float qy0 = centerY + circleRadius * (float) Math.sin(morphUpperAngle);
                final float qx1 = mLeft + circleRadius * (float) Math.cos(morphLowerAngle);
                final float qy1 = centerY + circleRadius * (float) Math.sin(morphLowerAngle);
                // Handles are kept no longer than the gap between the upper endpoints allows, so
                // the curves don't loop as the endpoints converge.
                final float springFactor = Math.min(neckEaseT * 2f,
                        (float) Math.hypot(px0 - qx0, py0 - qy0) / (morphGap + circleRadius));
                // Handles are shortened further while the centers are closer than half the summed
                // radii.
                final float neckWidth = Math.min(1f,
                        dist * 2f / (morphGap + circleRadius)) * springFactor;
                final float handleLen0 = neckWidth * morphGap;
                final float handleLen1 = neckWidth * circleRadius;
                // Reset because the path is reused on every frame.
                neckPath.reset();
                neckPath.moveTo(px0, py0);
                // Each control handle points along the tangent of its circle (radius angle ± π/2),
                // so the curve leaves each circle smoothly.
                neckPath.cubicTo(
                        px0 + handleLen0 * (float) Math.cos(upperAngle - (float) Math.PI / 2f),
                        py0 + handleLen0 * (float) Math.sin(upperAngle - (float) Math.PI / 2f),
                        qx0 + handleLen1 * (float) Math.cos(morphUpperAngle + (float) Math.PI / 2f),
                        qy0 + handleLen1 * (float) Math.sin(morphUpperAngle + (float) Math.PI / 2f),
                        qx0, qy0);
                neckPath.lineTo(qx1, qy1);
                neckPath.cubicTo(
                        qx1 + handleLen1 * (float) Math.cos(morphLowerAngle - (float) Math.PI / 2f),
                        qy1 + handleLen1 * (float) Math.sin(morphLowerAngle - (float) Math.PI / 2f),
                        px1 + handleLen0 * (float) Math.cos(lowerAngle + (float) Math.PI / 2f),
                        py1 + handleLen0 * (float) Math.sin(lowerAngle + (float) Math.PI / 2f),
                        px1, py1);
                neckPath.close();
                canvas.drawPath(neckPath, fillPaint);
            }
        }

        // ── Wobble overlays on the rendered/hit-test circle ──
        // These geometric offsets are local to the rendered wobble effect;
        // they do not move the cached hit-test center.
        final float wobbleT = wobblePhase < 1f ? dampedWobble(wobblePhase) : 0f;
        // The offset is multiplied by direction, so a mirrored shape wobbles the opposite way for
        // the same hit direction.
        final float wobbleX = mLeft + direction * wobbleDirection * wobblePathLength * wobbleT;
        final float visualRadius = morphRadius2 + wobbleT * ringWidth;
        if (visualRadius > 0f) {
            // The unwobbled frame skips save/scale/restore entirely.
            if (wobbleT == 0f) {
                canvas.drawCircle(wobbleX, centerY, visualRadius, fillPaint);
            } else {
                // Elastic body transform: scale around the displaced center.
                final int compressionCount = canvas.save();
                // The scale is applied around the displaced center so the circle stays in place.
                // restoreToCount keeps the scale from leaking into the caller's canvas.
                canvas.scale(1f + SQUASH_Y * wobbleT, 1f - STRETCH_X * wobbleT,
                        wobbleX, centerY);
                canvas.drawCircle(wobbleX, centerY, visualRadius, fillPaint);
                canvas.restoreToCount(compressionCount);
            }
        }

        // Phase 2 (0.60–1.0): X cross on the floating circle
        final float checkT = MathUtils2.clamp((progress - PHASE_CHECK) / (1f - PHASE_CHECK), 0f, 1f);
        // Example: progress 0.8 gives checkT 0.5, checkEaseT 0.5 and an alpha of 127.
        final float checkEaseT = (3f - 2f * checkT) * (checkT * checkT);
        if (checkEaseT > 0.01f) {
            final int strokeColor = this.strokeColor;
            checkPaint.setColor(strokeColor);
            // Alpha is set after setColor, because setColor overwrites the alpha with the color's
            // own.
            checkPaint.setAlpha(MathUtils2.clamp((int) (255 * checkEaseT), 0, 255));
            // Example: baseRadius 10 at checkedScale 1.8 gives arms reaching 4.68 px from the
            // center on each axis.
            final float checkSize = baseRadius * 0.26f * checkedScale;
            // The cross follows the wobble offset but not its stretch/squash.
            final float x1 = wobbleX - checkSize;
            final float y1 = centerY - checkSize;
            final float x2 = wobbleX + checkSize;
            final float y2 = centerY + checkSize;
            canvas.drawLine(x1, y1, x2, y2, checkPaint);
            canvas.drawLine(x1, y2, x2, y1, checkPaint);
        }
    }

    // ====================================================================
    // State mutators
    // ====================================================================

    /**
     * Set the checked state. Animates checkedProgress toward 1 with an
     * overshoot, or back toward 0 with deceleration.
     */
    public final void setChecked(boolean newChecked) {
        // Repeating the same state is a no-op. It does not restart the running animator.
        if (checked == newChecked) return;
        checked = newChecked;

        // 1 = fully filled, 0 = empty.
        final float target = newChecked ? 1f : 0f;
        if (checkedAnimator != null) checkedAnimator.cancel();
        // The animation starts from the current value, so reversing mid-flight stays continuous.
        final float from = checkedProgress;
        final boolean animatingTo1 = target > from;
        checkedAnimator = ValueAnimator.ofFloat(from, target);
        // The overshoot in takes 260 ms and the deceleration out takes 160 ms.
        checkedAnimator.setDuration(animatingTo1 ? 260L : 160L);
        checkedAnimator.setInterpolator(animatingTo1
                ? overshootInterpolator
                : decelerateInterpolator);
        checkedAnimator.addUpdateListener(a -> {
            checkedProgress = (float) a.getAnimatedValue();
            hostView.invalidate();
        });
        checkedAnimator.start();
    }

    /**
     * Hit test for a click at (clickX, clickY) in the host view's coordinate
     * space. Returns true if the click falls within the cached hit-test
     * circle (populated by the most recent {@link #draw} call), widened by
     * the hit padding.
     *
     * <p>Always false while hitRadius is 0 (before the first
     * {@link #draw} and after {@link #reset}).
     */
    public final boolean isHit(float clickX, float clickY) {
        if (hitRadius <= 0f) return false;
        final float dx = clickX - hitCenterX;
        final float dy = clickY - hitCenterY;
        // Example: hitRadius 10 with padding 16 accepts clicks within 26 px of the cached center.
        return (float) Math.hypot(dx, dy) <= hitRadius + hitPadding;
    }

    /**
     * Start the damped-sine wobble animation on a hit. The wobble displaces
     * the drawn circle along x in the given direction.
     */
    public final void startWobble(boolean directionPositive) {
        wobbleDirection = directionPositive ? 1f : -1f;
        // Restarting mid-wobble snaps the phase back to 0 instead of blending.
        if (wobbleAnimator != null) wobbleAnimator.cancel();
        wobblePhase = 0f;
        wobbleAnimator = ValueAnimator.ofFloat(0f, 1f);
        wobbleAnimator.setDuration(DURATION_WOBBLE);
        wobbleAnimator.setInterpolator(linearInterpolator);
        wobbleAnimator.addUpdateListener(a -> {
            wobblePhase = (float) a.getAnimatedValue();
            hostView.invalidate();
        });
        wobbleAnimator.start();
    }

    /**
     * Set the fill + stroke colors. The drawer tints the fill toward white
     * via {@link ColorUtils2#blendColors} and uses the stroke color directly
     * for the cross.
     *
     * <p>Changing colors does not re-animate the morph progress; the new
     * values are picked up on the next draw.
     */
    public final void setColors(int fillColor, int strokeColor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    /**
     * Request a new drawn mirror direction. The drawer decides when to make
     * the change visually:
     *
     *   - If the call matches the current visual direction, nothing changes.
     *   - If a mirror animation is already in flight, only the request is
     *     recorded — the in-flight animation owns the transition.
     *   - If the check is fully grown, start a collapse-to-rest animation
     *     whose end callback flips the visual direction.
     *   - Otherwise apply immediately.
     */
    public final void setMirrored(boolean direction) {
        // The request is always recorded, even when it is otherwise ignored, so an in-flight
        // collapse applies the latest one.
        requestedMirror = direction;

        if (direction == mirrored) return;
        if (mirrorAnimating) return;  // animation in flight will read requestedMirror

        if (isFullyChecked()) {
            // Collapse to rest; the end callback flips mirrored.
            mirrorAnimating = true;
            // The callback applies requestedMirror as it stands at the end. Progress stays at 0
            // afterwards, and nothing here grows it again.
            animateProgress(0f, 300L, () -> {
                mirrored = requestedMirror;
                mirrorAnimating = false;
            });
        } else {
            mirrored = direction;
        }
    }


    // ====================================================================
    // Animation helpers
    // ====================================================================

    public final void check() {
        // This is a no-op only when fully grown. During an uncheck it reverses from the current
        // progress.
        if (progress >= 1f && !isUnchecking) return;
        isUnchecking = false;
        animateProgress(1f, DURATION_CHECK, null);
    }

    public final void uncheck() {
        // Already at rest, so only the checked state is dropped.
        if (progress <= 0f) {
            setChecked(false);
            return;
        }
        isUnchecking = true;
        // isUnchecking stays true after this ends. Only check() and reset() clear it.
        animateProgress(0f, DURATION_UNCHECK, () -> setChecked(false));
    }

    public final void animateProgress(float target, long duration, AnimationEndCallback onEnd) {
        if (progressAnimator != null) progressAnimator.cancel();
        // The animation starts from the current progress, so an interrupted animation continues
        // without a jump.
        progressAnimator = ValueAnimator.ofFloat(progress, target);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(pathInterpolator);
        progressAnimator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            hostView.invalidate();
        });
        if (onEnd != null) {
            // Each animation gets its own flag instance.
            final Flag cancelled = new Flag();
            progressAnimator.addListener(new EndCallbackListener(cancelled, 0, onEnd));
        }
        progressAnimator.start();
    }

    // ====================================================================
    // Wobble helper
    // ====================================================================

    /** Damped oscillation: (1 - t)^2 * sin(t * 2.2 * π). Settles to 0 at t=1. */
    public static float dampedWobble(float t) {
        // Zero at t = 0, about 0.455, about 0.909 and 1. Example: t 0.25 gives 0.5625 · sin(0.55π)
        // ≈ 0.556.
        final float inv = 1f - t;
        return (float) Math.sin(t * 2.2f * 3.1415927f) * (inv * inv);
    }
}
