/*
 * Background job that extracts a palette from a private bitmap copy and recycles the copy. Only if
 * the view's generation still matches does it store the palette on the view and the renderer and
 * post a ViewTask back to the view.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;

public final class PaletteExtractTask implements Action {
    public final int generation;
    public final Bitmap bitmap;
    public final CoverPaletteTextureView view;

    public PaletteExtractTask(CoverPaletteTextureView view, Bitmap bitmap, int generation) {
        this.view = view;
        this.bitmap = bitmap;
        this.generation = generation;
    }

    @Override
    public final Object invoke() {
        float[] colors;
        try {
            colors = CoverPaletteTextureView.extractPalette(this.bitmap);
        } finally {
            // Recycling in finally frees the copy even when extraction throws. The bitmap must not
            // be used after this task runs.
            this.bitmap.recycle();
        }
        // Stale results are dropped. Example: cover A takes generation 1, cover B takes 2, and A's
        // extraction finishing afterwards is discarded.
        if (this.generation == this.view.generation) {
            if (colors == null) {
                colors = this.view.defaultPalette();
            }
            this.view.palette = colors;
            FractalGlassRender fractalGlassRender = this.view.renderer;
            if (fractalGlassRender != null) {
                fractalGlassRender.colors = colors;
                // Setting colorsDirty lets the renderer pick up the new colors.
                fractalGlassRender.colorsDirty = true;
            }
            this.view.post(new ViewTask(2, this.view));
        }
        return Unit.INSTANCE;
    }
}
