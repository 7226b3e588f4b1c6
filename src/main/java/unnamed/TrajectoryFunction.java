/*
 * Maps an animation progress value to a point on a looping path scaled to the model's bounds: kind
 * 0 builds path A and any other kind builds path B. Both paths run the shared interpolator, turn
 * its output into an angle in degrees, and take the sine of half that angle for x and of the full
 * angle for y. This gives a figure-eight-like curve.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class TrajectoryFunction implements UnaryFunction {
    public final int kind;
    public final GlowTrajectoryModel model;

    public TrajectoryFunction(GlowTrajectoryModel asyncMediaCodec, int kind) {
        this.kind = kind;
        this.model = asyncMediaCodec;
    }

    // 0.01745 converts degrees to radians
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GlowTrajectoryModel asyncMediaCodec = this.model;
                Object result = obj;
                float progress = ((Number) result).floatValue();
                // Bounds must be set before sampling, and an empty rect throws.
                if (((Rect) asyncMediaCodec.bounds).isEmpty()) {
                    throw new IllegalArgumentException("buildATrajectory Bounds is empty. Please check it");
                }
                // In vertical mode the axes swap: the x amplitude comes from the height and is
                // negated, and the y amplitude comes from the width. For example, horizontal
                // bounds of 220x100 give an x amplitude of 100 and a y amplitude of 10.
                float width = asyncMediaCodec.isVertical ? -(((Rect) asyncMediaCodec.bounds).height() / 2.2f) : ((Rect) asyncMediaCodec.bounds).width() / 2.2f;
                float height = (asyncMediaCodec.isVertical ? ((Rect) asyncMediaCodec.bounds).width() : ((Rect) asyncMediaCodec.bounds).height()) / 10.0f;
                // The angle is (I*6 + 1.5)*120. I=0 gives 180 and I=1 gives 900, a span of 720
                // degrees, so x runs one full sine cycle and y runs two. Both ends land at x equal
                // to the amplitude and y near 0.
                float interpolation = (((Interpolators.INTERPOLATOR.getInterpolation(progress) * 6000.0f) / 1000.0f) + 1.5f) * 120.0f;
                return new TrajectoryPoint(new PointF((float) (Math.sin(interpolation / 2.0f * 0.01745) * width), (float) (Math.sin(interpolation * 0.01745) * (-height))));
            default:
                GlowTrajectoryModel asyncMediaCodecB = this.model;
                Object resultB = obj;
                float progressB = ((Number) resultB).floatValue();
                if (((Rect) asyncMediaCodecB.bounds).isEmpty()) {
                    throw new IllegalArgumentException("buildBTrajectory Bounds is empty. Please check it");
                }
                float widthB = asyncMediaCodecB.isVertical ? -(((Rect) asyncMediaCodecB.bounds).height() / 2.2f) : ((Rect) asyncMediaCodecB.bounds).width() / 2.2f;
                // Path B differs from A in its horizontal y amplitude, which is a twentieth of the
                // height, and in sign: x is negated and y is not, which mirrors path A.
                float heightB = asyncMediaCodecB.isVertical ? ((Rect) asyncMediaCodecB.bounds).width() / 10.0f : ((Rect) asyncMediaCodecB.bounds).height() / 20.0f;
                float interpolationB = (((Interpolators.INTERPOLATOR.getInterpolation(progressB) * 6000.0f) / 1000.0f) + 1.5f) * 120.0f;
                return new TrajectoryPoint(new PointF((float) (Math.sin(interpolationB / 2.0f * 0.01745) * (-widthB)), (float) (Math.sin(interpolationB * 0.01745) * heightB)));
        }
    }
}
