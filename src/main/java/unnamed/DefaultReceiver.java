/*
 * Abstract BroadcastReceiver base that exposes a constant flag value of zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class DefaultReceiver extends BroadcastReceiver {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
