package unnamed;

import android.graphics.Matrix;

public final class MatrixPointsFilter extends TransformMatrix {
    public MatrixPointsFilter(float[] fArr) {
        super(fArr);
    }

    /**
     * Replaces points[i] (x) and points[i + 1] (y) with their image under settable.matrix, so i +
     * 1 must be inside points. settable.target is used as a scratch array of at least two floats.
     */
    public final void transformPoint(MixedTypeHolder settable, int i) {
        float[] fArr = this.points;
        float f = fArr[i];
        int i2 = i + 1;
        float f2 = fArr[i2];
        float[] fArr2 = (float[]) settable.target;
        fArr2[0] = f;
        fArr2[1] = f2;
        ((Matrix) settable.matrix).mapPoints(fArr2);
        // Both coordinates packed into one long: x in the high bits, y in the low bits
        long j2 = FloatPacking.packFloats(fArr2[0], fArr2[1]);
        fArr[i] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[i2] = Float.intBitsToFloat((int) (j2 & 4294967295L));
    }
}
