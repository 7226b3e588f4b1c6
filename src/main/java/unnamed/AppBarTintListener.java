/*
 * Animator update listener that recolours the app bar's background drawable on each frame. It
 * passes the layout's a̙ value, the animated fraction and the color list's default color to
 * Intrinsics.a̪, and sets the returned int as the drawable's fill color. When the layout has a
 * drawable in a̚ and its stored a̛ equals targetTint, the same int also tints that drawable.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarTintListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout layout;
    public final ColorStateList colors;
    public final MaterialShapeDrawable backgroundDrawable;
    /**
     * Compared with equals against a non-null a̛, so a null targetTint never matches and the
     * layout drawable keeps its tint.
     */
    public final Integer targetTint;

    public AppBarTintListener(AppBarLayout paramAppBarLayout, ColorStateList paramColorStateList, MaterialShapeDrawable paramMaterialShapeDrawable, Integer paramInteger) {
        this.layout = paramAppBarLayout;
        this.colors = paramColorStateList;
        this.backgroundDrawable = paramMaterialShapeDrawable;
        this.targetTint = paramInteger;
    }

    public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        AppBarLayout localLayout = this.layout;
        AbstractCollection localCollection = localLayout.a̕;
        ArrayList localArrayList = localLayout.a̔;
        // The animator must emit Float values, or this cast fails.
        float f = ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
        int i = Intrinsics.a̪(localLayout.a̙, f, this.colors.getDefaultColor());
        // The single computed color is wrapped as a ColorStateList, so the fill has the same color
        // in every state.
        ColorStateList localColorStateList = ColorStateList.valueOf(i);
        this.backgroundDrawable.setFillColor(localColorStateList);
        // Both conditions are needed: a drawable on the layout and a stored tint equal to
        // targetTint.
        if (localLayout.a̚ != null) {
            Integer localTint = localLayout.a̛;
            if (localTint != null && localTint.equals(this.targetTint)) {
                localLayout.a̚.setTint(i);
            }
        }
        if (!localArrayList.isEmpty()) {
            // The loop reads the list by index in order, checking the drawable's ā.ã field after
            // each element.
            int size = localArrayList.size();
            int j = 0;
            while (j < size) {
                Object localObject = localArrayList.get(j);
                j++;
                TypeChecks.consume(localObject);
                if (this.backgroundDrawable.ā.ã != null) {
                    throw null;
                }
            }
        }
        if (!localCollection.isEmpty()) {
            Iterator localIterator = localCollection.iterator();
            if (localIterator.hasNext()) {
                TypeChecks.consume(localIterator.next());
                throw null;
            }
        }
    }
}
