/*
 * Samples a curve function at fixed steps into a list of TrajectoryPoints and keeps a parallel
 * scratch list of independent copies. applyTransforms resets each scratch point from its source
 * point and then runs the given transforms on it. The sampled points therefore stay unchanged, and
 * repeated calls never build on earlier transforms.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class CurveSampler {
    public final ArrayList scratchPoints;
    public final ArrayList points;

    public CurveSampler(Function1 curve) {
        // 6000 * 0.03 gives 180, so with 180 points the parameter i / 180 runs from 0 up to
        // 179/180, and 1 itself is not sampled.
        float sampleCount = 6000L * 0.03F;
        int roundToInt = DimensionUtils.roundToInt(sampleCount);
        this.points = new ArrayList(roundToInt);
        for (int i = 0; i < roundToInt; i++) {
            this.points.add(curve.invoke(Float.valueOf(i / sampleCount)));
        }
        this.scratchPoints = new ArrayList(this.points.size());
        for (Object obj : this.points) {
            TrajectoryPoint curvePoint = (TrajectoryPoint) obj;
            PointF point = curvePoint.point;
            this.scratchPoints.add(new TrajectoryPoint(new PointF(point.x, point.y)));
        }
    }

    /**
     * Points are paired by index. Scratch coordinates are overwritten before the transforms run,
     * and the transforms run in argument order on the same point.
     */
    public final void applyTransforms(Function1... transforms) {
        Iterator it = this.points.iterator();
        int i = 0;
        while (it.hasNext()) {
            TrajectoryPoint scratchPoint = (TrajectoryPoint) this.scratchPoints.get(i);
            TrajectoryPoint sourcePoint = (TrajectoryPoint) it.next();
            int next = i + 1;
            PointF sourcePointF = sourcePoint.point;
            float x = sourcePointF.x;
            PointF scratchPointF = scratchPoint.point;
            scratchPointF.x = x;
            scratchPointF.y = sourcePointF.y;
            for (Function1 transform : transforms) {
                transform.invoke(scratchPoint);
            }
            i = next;
        }
    }
}
