/*
 * Task that paints a TextView's text with a linear gradient from startColor to endColor; it only
 * takes effect once the view has a nonzero width and height.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.TextView;
import kotlin.Unit;

public final class TextGradientApplier implements Task {
    public final TextView view;
    public final int startColor;
    public final int endColor;

    public TextGradientApplier(final TextView view, final int startColor, final int endColor) {
        this.view = view;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke() {
        final float width = this.view.getWidth();
        final float height = this.view.getHeight();
        // Before layout one of the sizes is 0, so no shader is set and the task still returns
        // Unit; it has to run again after layout.
        if (width > 0.0f && height > 0.0f) {
            // Diagonal gradient from the top-left to the bottom-right of the text bounds.
            final float n = (width - height) / 4.0f;
            // The two points are the centre offset by ±(width+height)/4 on both axes. For 200×100
            // this gives (25,-25) to (175,125) around the centre (100,50), and for a 100×100
            // square it gives the corners (0,0) and (100,100).
            final float n2 = (height - width) / 4.0f;
            final float n3 = (width * 3.0f + height) / 4.0f;
            final float n4 = (height * 3.0f + width) / 4.0f;
            final Paint paint = this.view.getPaint();
            final int startColor = this.startColor;
            final int endColor = this.endColor;
            // CLAMP fills everything beyond the two points with the end colours.
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            Shader shader = new LinearGradient(n, n2, n3, n4, startColor, endColor, tileMode);
            paint.setShader(shader);
            // Forces a redraw so that the new shader shows.
            this.view.invalidate();
        }

        return Unit.INSTANCE;
    }

}
