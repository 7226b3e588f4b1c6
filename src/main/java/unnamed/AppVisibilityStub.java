/*
 * Holds state for a listener stub registered under the app-visibility listener descriptor: a
 * tagged logger, a synchronized set of listeners and an integer state that starts at 1.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AppVisibilityStub extends BaseStub {
    public static final TaggedLogger logger = new TaggedLogger("AppVisibilityProxy", null);
    public static final int INITIAL_STATE = 1;
    /**
     * Single adds and removes are locked by the synchronized wrapper, but iterating the set still
     * needs a manual lock on it.
     */
    public final Set listeners = Collections.synchronizedSet(new HashSet());
    public int state = INITIAL_STATE;

    public AppVisibilityStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener", 0);
    }
}
