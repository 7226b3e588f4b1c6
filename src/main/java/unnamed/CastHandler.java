package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that play services' Cast and API clients post to: a plain Handler on the given
 * looper. Its callers pass the number of the library handler they stood for; it changes nothing.
 */
public class CastHandler extends Handler {
    public CastHandler(Looper looper, int kind) {
        super(looper);
    }
}
