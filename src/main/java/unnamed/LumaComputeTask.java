/*
 * Background step that averages the perceived brightness of a bitmap's upper rows, recycles the
 * bitmap, and posts the result, scaled to 0 to 1, to the view's UI thread as a DispatchRunnable2
 * for the owning fragment.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

public final class LumaComputeTask implements Action {
    public final Bitmap bitmap;
    public final int id;
    public final ParameterizedFragmentBase owner;
    public final View view;

    public LumaComputeTask(Bitmap bitmap, View view, int i, ParameterizedFragmentBase parameterizedFragmentBase) {
        this.bitmap = bitmap;
        this.view = view;
        this.id = i;
        this.owner = parameterizedFragmentBase;
    }

    @Override
    public final Object invoke() {
        float luminanceSum;
        int i;
        Bitmap bitmap = this.bitmap;
        try {
            // Only the top 30% of the image is sampled
            int rows = MathUtils2.clamp((int) (bitmap.getHeight() * 0.3f), 1, bitmap.getHeight());
            luminanceSum = 0.0f;
            i = 0;
            for (int i2 = 0; i2 < rows; i2++) {
                int width = bitmap.getWidth();
                for (int i3 = 0; i3 < width; i3++) {
                    int pixel = bitmap.getPixel(i3, i2);
                    // Rec. 601 luma weights, so a white pixel adds 255 and a black one adds 0.
                    luminanceSum += (Color.blue(pixel) * 0.114f) + ((Color.green(pixel) * 0.587f) + (Color.red(pixel) * 0.299f));
                    i++;
                }
            }
        } finally {
            // Recycled even when sampling throws, since this task owns the copy.
            bitmap.recycle();
        }
        // Mean luma divided by 255 maps it to 0 to 1; posting moves the fragment update onto the
        // view's UI thread.
        this.view.post(new DispatchRunnable2(this.id, this.owner, luminanceSum / i / 255.0f));
        return Unit.INSTANCE;
    }
}
