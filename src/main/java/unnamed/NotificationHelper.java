/*
 * Wraps the system notification manager to report whether this app's notifications are enabled,
 * and parses the secure setting listing enabled notification listeners into a set of package
 * names. The parsed set and the raw setting string it came from are cached in static fields under
 * one lock, so repeated calls reparse only after the setting changes.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        // The "notification" service name yields the NotificationManager, hence the cast.
        manager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areNotificationsEnabled() {
        return this.manager.areNotificationsEnabled();
    }

    // Lock around the cache to ensure we don't interleave reads and writes
    public static final Object enabledLock = new Object();

    // Cached copy of the set of enabled packages, and the string it was generated from
    public static HashSet enabledPackages = new HashSet<>();
    public static String cachedListenersString;

    /**
     * Returns the shared cached set itself, not a copy; when the setting is null the previous
     * cache, initially empty, is returned unchanged.
     */
    public static Set getEnabledListenerPackages(Context context) {
        String string =
                Settings.Secure.getString(
                        context.getContentResolver(), "enabled_notification_listeners");

        synchronized (enabledLock) {
            // Reparses only on a changed string; an equal string returns the cached set without
            // work.
            if (string != null && !string.equals(cachedListenersString)) {
                // The limit -1 keeps trailing empty pieces, but those fail to unflatten and are
                // skipped. Example: "a.b/.X:c.d/.Y" gives the set {a.b, c.d}, and two components
                // from one package collapse into one entry.
                String[] split = string.split(":", -1);
                HashSet set = new HashSet(split.length);
                for (String str : split) {
                    ComponentName unflattenFromString = ComponentName.unflattenFromString(str);
                    if (unflattenFromString != null) {
                        set.add(unflattenFromString.getPackageName());
                    }
                }
                // The new set and its source string are replaced together inside the lock, so
                // readers never see one updated without the other.
                enabledPackages = set;
                cachedListenersString = string;
            }
            return enabledPackages;
        }
    }

    public static final Object sideChannelLock = new Object();

    public static Object sideChannelManager;

    /**
     * Returns a fresh helper on each call; no instance is cached.
     */
    public static NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context);
    }
}
