package unnamed;

import android.os.Build;

public abstract class PlayerUtil {
    /** Device, model, maker and SDK level, for the player's log messages. */
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
