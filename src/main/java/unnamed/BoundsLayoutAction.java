/*
 * Lays out a glow target inside a rectangle by setting its center on a ScaleFactor and then
 * passing the target to a CurveSampler. invoke is the untyped four-argument entry point that
 * unboxes its arguments into applyLayout.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.Locale;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class BoundsLayoutAction implements Function4 {

    public static void applyLayout(CurveSampler curveSampler, ScaleFactor layoutParams, Rect rect, boolean rotated) {
        if (rotated) {
            // width and height are swapped for the rotated layout
            Rect rotatedRect = new Rect(0, 0, rect.height(), rect.width());
            // Center x is half the width and center y is the height times factor. For example, a
            // 1080x400 rect rotated becomes 400x1080, which gives centerX 200 and centerY 540 at
            // factor 0.5.
            layoutParams.centerX = rotatedRect.width() * 0.5f;
            layoutParams.centerY = rotatedRect.height() * layoutParams.factor;
            LayoutTarget layoutTarget = layoutParams.target;
            // Layout direction 1 is right-to-left, so it picks rtlFunction over ltrFunction.
            boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
            layoutParams.height = rotatedRect.height();
            curveSampler.applyTransforms(layoutTarget, isRtl ? layoutParams.rtlFunction : layoutParams.ltrFunction);
            return;
        }
        layoutParams.centerX = rect.width() * 0.5f;
        layoutParams.centerY = rect.height() * layoutParams.factor;
        curveSampler.applyTransforms(layoutParams.target);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        applyLayout((CurveSampler) obj, (ScaleFactor) obj2, (Rect) obj3, ((Boolean) obj4).booleanValue());
        return Unit.INSTANCE;
    }
}
