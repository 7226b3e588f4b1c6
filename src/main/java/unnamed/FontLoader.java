/*
 * Loads font resources by id through androidx ResourcesCompat.getFont. The load and loadFont
 * methods behave identically, and the private constructor keeps the class to static calls only.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** androidx ResourcesCompat's font loading under the names its callers use. */
public final class FontLoader {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface load(Context context, int id) {
        // Loads synchronously on the calling thread, and throws Resources.NotFoundException when
        // the id names no resource.
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
