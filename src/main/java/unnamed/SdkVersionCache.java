package unnamed;

import android.os.Build;

/**
 * The device's Android API level, read once.
 */
public final class SdkVersionCache {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;

    private SdkVersionCache() {
    }
}
