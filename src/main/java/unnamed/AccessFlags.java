package unnamed;

import android.os.Build;

/**
 * PendingIntent mutability flag: FLAG_MUTABLE on API 31 and above, otherwise no flag.
 */
public abstract class AccessFlags {
    /**
     * Below API 31 the platform has no such flag, so 0 is used.
     */
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
