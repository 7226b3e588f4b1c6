package unnamed;

import com.google.android.material.color.utilities.MathUtils;

/** Vector arithmetic under the callers' names: a row vector times a matrix (material's MathUtils). */
public final class u440u7f1 {
    private u440u7f1() {
    }

    public static double[] a̤(double[] row, double[][] matrix) {
        return MathUtils.matrixMultiply(row, matrix);
    }
}
