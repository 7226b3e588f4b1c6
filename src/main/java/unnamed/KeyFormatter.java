package unnamed;

import android.graphics.Bitmap;

/**
 * Text of a bitmap pool key, such as "[4096](ARGB_8888)".
 */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String format(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
