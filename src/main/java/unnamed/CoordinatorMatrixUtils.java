/*
 * Adds to the given matrix the mapping from a child view's coordinates into an ancestor
 * CoordinatorLayout by walking up its parents recursively.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {
	public static final ThreadLocal tempMatrices = new ThreadLocal();
	public static final ThreadLocal tempRects = new ThreadLocal();

	public static void computeMatrixToLayout(CoordinatorLayout parentLayout, View child, Matrix matrix) {
		ViewParent parent = child.getParent();
		if ((parent instanceof View) && parent != parentLayout) {
			View view = (View) parent;
			// Outer parents go in first and their scroll is subtracted, so a parent at top 30
			// scrolled 10 holding a child at top 4 yields 24.
			computeMatrixToLayout(parentLayout, view, matrix);
			matrix.preTranslate(-view.getScrollX(), -view.getScrollY());
		}
		matrix.preTranslate(child.getLeft(), child.getTop());
		Matrix matrix2 = child.getMatrix();
		if (!matrix2.isIdentity()) {
			matrix.preConcat(matrix2);
		}
	}
}
