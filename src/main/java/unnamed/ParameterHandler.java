package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * Applies one argument of a web service call to the request being built (a query, a header, a
 * part, a tag...). The statics are the bounds error of the float lists and the edge-to-edge switch
 * of dialogs before Android 11.
 */
public abstract class ParameterHandler {
    public abstract void apply(RequestBuilder builder, Object value);

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
