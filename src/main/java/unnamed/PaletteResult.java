package unnamed;

import android.graphics.Bitmap;

/**
 * What a palette image request delivers: the song's palette and, when the artwork decoded, its
 * bitmap.
 */
public final class PaletteResult {
    public final PaletteRequest palette;
    public final Bitmap bitmap;

    public PaletteResult(PaletteRequest palette, Bitmap bitmap) {
        this.palette = palette;
        this.bitmap = bitmap;
    }
}
