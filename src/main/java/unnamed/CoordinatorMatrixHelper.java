/*
 * Builds into a caller-supplied matrix the transform from a view's local coordinates to a
 * CoordinatorLayout's coordinates by recursing up the parent chain.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixHelper {
	public static final ThreadLocal tempMatrices = new ThreadLocal();
	public static final ThreadLocal tempRects = new ThreadLocal();

	public static void computeMatrixToLayout(CoordinatorLayout coordinatorLayout, View view, Matrix parentMatrix) {
		ViewParent parent = view.getParent();
		// Recursion stops at the layout itself or at a non-View parent.
		if ((parent instanceof View) && parent != coordinatorLayout) {
			View view2 = (View) parent;
			// Ancestors are applied first, so for a child at left 10 in a parent at left 20
			// scrolled by 5, x shifts by 20 - 5 + 10 = 25.
			computeMatrixToLayout(coordinatorLayout, view2, parentMatrix);
			parentMatrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
		}
		parentMatrix.preTranslate(view.getLeft(), view.getTop());
		Matrix matrix = view.getMatrix();
		if (!matrix.isIdentity()) {
			parentMatrix.preConcat(matrix);
		}
	}
}
