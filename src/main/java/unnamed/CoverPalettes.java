package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.palette.graphics.Palette;

/** A cover's background colour and the text colour that reads on it, for PaletteTransformation. */
public final class CoverPalettes {
    private CoverPalettes() {
    }

    /**
     * The dominant swatch's colour and its title text colour; a bitmap with no swatch gives black
     * with white text.
     */
    public static KeyValuePair extractPalette(Bitmap bitmap) {
        Palette.Swatch dominant = Palette.from(bitmap).generate().getDominantSwatch();
        if (dominant == null) {
            return new KeyValuePair(Color.BLACK, Color.WHITE);
        }
        return new KeyValuePair(dominant.getRgb(), dominant.getTitleTextColor());
    }
}
