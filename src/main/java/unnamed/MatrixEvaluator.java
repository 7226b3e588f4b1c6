/*
 * TypeEvaluator that animates between two android.graphics.Matrix values by interpolating their
 * nine entries one by one. Two value arrays and the result Matrix are allocated once and reused on
 * every evaluate call, so each call overwrites the Matrix returned by the previous one. Each call
 * also stores the fraction on the owning AnimationHost3 as imageMatrixScale.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator
{
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix result;
    public final AnimationHost3 owner;

    public MatrixEvaluator(AnimationHost3 owner)
    {
        this.owner = owner;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.result = new Matrix();
    }

    public final Object evaluate(float fraction, Object startValue, Object endValue)
    {
        Matrix startMatrix = (Matrix)startValue;
        Matrix endMatrix = (Matrix)endValue;
        AnimationHost3 host = this.owner;
        // The host sees the current fraction before the matrix is built, which keeps its
        // imageMatrixScale in step with the animation.
        host.imageMatrixScale = fraction;
        float[] start = this.startValues;
        startMatrix.getValues(start);
        float[] end = this.endValues;
        endMatrix.getValues(end);

        for (int i = 0; i < 9; ++i)
        {
            // The interpolated values are written back into the end array, which is then loaded
            // into the result, so no extra array is needed per frame.
            end[i] = InterpolationMath.interpolate(end[i], start[i], fraction, start[i]);
        }

        Matrix matrix = this.result;
        matrix.setValues(end);
        return matrix;
    }
}
