package unnamed;

import android.graphics.Typeface;

/**
 * Takes the typeface that a font request ends with.
 */
public interface FontCallback {
    void apply(Typeface typeface);
}
