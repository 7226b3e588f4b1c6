/*
 * Reports whether the enable_suggested_device_api flag of the com.android.media.flags package is
 * on, and returns false below SDK 36. After a successful load, the flag package is kept in
 * packageCache and reused. A load that throws AconfigStorageReadException puts the package name in
 * unavailablePackages, so later calls skip loading and return false.
 */
package unnamed;

import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.os.flagging.AconfigStorageReadException;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AconfigFlagCache {

    /**
     * Both static sets are null below SDK 36, and the method's SDK check runs before either is
     * read.
     */
    public static final ConcurrentHashMap packageCache;
    public static final CopyOnWriteArraySet unavailablePackages;

    public static final boolean isSuggestedDeviceApiEnabled() {
        if (Build.VERSION.SDK_INT < 36) {
            return false;
        }

        Map packages = packageCache;
        Intrinsics.forceRescan(packages);
        Set unavailable = unavailablePackages;
        Intrinsics.forceRescan(unavailable);

        AconfigPackage flags;
        if (packages.containsKey("com.android.media.flags")) {
            flags = (AconfigPackage) packages.get("com.android.media.flags");
        } else if (!unavailable.contains("com.android.media.flags")) {
            // The package is cached only when the load succeeds. A failed read is remembered in
            // the catch below, not retried.
            try {
                flags = MediaFlags.loadFlagPackage();
                packages.put("com.android.media.flags", flags);
            } catch (AconfigStorageReadException e) {
                unavailable.add("com.android.media.flags");
                flags = null;
            }
        } else {
            flags = null;
        }

        return flags != null ? MediaFlags.readSuggestedDeviceApi(flags) : false;
    }

    static  {
        int sdk = Build.VERSION.SDK_INT;

        ConcurrentHashMap cache;
        if (sdk >= 36) {
            cache = new ConcurrentHashMap();
        } else {
            cache = null;
        }

        packageCache = cache;
        CopyOnWriteArraySet failed;
        if (sdk >= 36) {
            failed = new CopyOnWriteArraySet();
        } else {
            failed = null;
        }

        unavailablePackages = failed;
    }
}
