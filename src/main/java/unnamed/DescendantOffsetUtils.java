/*
 * Maps a descendant view's bounds into the coordinate space of one of its ancestors.
 * getDescendantRect starts from the descendant's own size, and offsetDescendantRect transforms any
 * rect given in the descendant's local space. accumulateMatrix builds the transform by walking the
 * parent chain. A Matrix and a RectF are cached per thread and reused across calls, so these
 * methods do not allocate after the first call on a thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect rect) {
        rect.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRect(parent, descendant, rect);
    }

    public static void offsetDescendantRect(ViewGroup parent, View descendant, Rect rect) {
        // The cached matrix must be reset before reuse, because accumulateMatrix only multiplies
        // onto what is already there.
        Matrix matrix = (Matrix)matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            matrix.reset();
        }

        accumulateMatrix(parent, descendant, matrix);
        RectF cached = (RectF)rectFCache.get();
        RectF rectF = cached;
        if (cached == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }

        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 then truncating rounds to the nearest pixel for positive values: 10.4 gives
        // 10 and 10.6 gives 11. A negative value rounds toward zero, so -0.7 gives 0.
        rect.set((int)(rectF.left + 0.5F), (int)(rectF.top + 0.5F), (int)(rectF.right + 0.5F), (int)(rectF.bottom + 0.5F));
    }

    /**
     * Recurses to the top of the chain first, so each step pre-multiplies in order: ancestor
     * transforms, then minus the parent's scroll, then the view's left and top, then the view's
     * own matrix. Example: a view at (10,20) in a parent scrolled to y 5, with that parent at
     * (0,100) in target, maps (0,0) to (10,115).
     */
    public static void accumulateMatrix(ViewParent target, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The walk stops at target, so target's own scroll is not subtracted. If target is not an
        // ancestor, the walk runs up to the first parent that is not a View.
        if (parent instanceof View && parent != target) {
            View parentView = (View)parent;
            accumulateMatrix(target, parentView, matrix);
            // Scroll shifts the content the parent draws, so it is subtracted after the child's
            // offset inside that parent.
            matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
        }

        matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
        // The view's matrix is concatenated only when it carries a transform, so views without
        // rotation or scale skip the multiply.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }

    }
}
