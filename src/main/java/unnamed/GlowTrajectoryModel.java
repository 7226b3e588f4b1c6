package unnamed;

import android.graphics.Rect;

/**
 * The glow background's motion: two sampled trajectories, A for the inner glow and B for the outer
 * one, that the animator steps through frame by frame.
 */
public final class GlowTrajectoryModel {
    /** The bounds the samplers were built for. */
    public Rect bounds;
    /** The trajectories are built rotated (landscape) and turned back by BoundsLayoutAction. */
    public boolean isVertical;
    /** The sample index last shown, or -1 after the bounds changed. */
    public int pendingFrame = -1;
    public CurveSampler xSampler;
    public CurveSampler ySampler;

    /**
     * Moves both glows to the sample reached after fraction of one pass, counted from startFrame,
     * and redraws when that sample differs from the one shown.
     */
    public final void prepareFrame(float fraction, int startFrame, GlowDrawable drawable) {
        if (this.xSampler == null || this.ySampler == null || drawable == null) {
            return;
        }
        int size = this.xSampler.scratchPoints.size();
        if (size == 0) {
            return;
        }
        int frame = (startFrame + (int) (fraction * size)) % size;
        if (frame == this.pendingFrame) {
            return;
        }
        this.pendingFrame = frame;
        drawable.innerParticle.position.set(((TrajectoryPoint) this.xSampler.scratchPoints.get(frame)).point);
        drawable.outerParticle.position.set(((TrajectoryPoint) this.ySampler.scratchPoints.get(frame)).point);
        drawable.invalidateSelf();
    }
}
