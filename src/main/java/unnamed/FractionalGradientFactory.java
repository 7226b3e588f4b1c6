/*
 * Builds a clamped linear gradient whose endpoints are fractions of the drawable's size, so the
 * gradient is rebuilt to fit each time the ShapeDrawable resizes.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class FractionalGradientFactory extends ShapeDrawable.ShaderFactory {
    public final int[] colors;
    public final float endX;
    public final float endY;
    public final float startX;
    public final float startY;

    public FractionalGradientFactory(float f, float f2, float f3, float f4, int[] iArr) {
        this.startX = f;
        this.startY = f2;
        this.endX = f3;
        this.endY = f4;
        this.colors = iArr;
    }

    @Override
    public final Shader resize(int i, int i2) {
        // Scales the fractional endpoints to pixels: for width 200, height 100, start (0, 0.5) and
        // end (1, 0.5), the gradient runs from (0, 50) to (200, 50); null positions spread the
        // colors evenly.
        return new LinearGradient(this.startX * ((float) i), this.startY * ((float) i2), this.endX * ((float) i), this.endY * ((float) i2), this.colors, null, Shader.TileMode.CLAMP);
    }
}
