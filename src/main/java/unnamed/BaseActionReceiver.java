/*
 * Abstract base for broadcast receivers that only declares two integer constants, both zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;

    public static final int CURRENT_VALUE;

    static {
        CURRENT_VALUE = 0;
    }
}
