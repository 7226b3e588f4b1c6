/*
 * Keeps a fixed list of permission rules and filters it against the device's SDK level, returning
 * the names whose range includes that level.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Permissions {
    /**
     * Entries whose maximum is Build.VERSION.SDK_INT can never fail the upper check, so they apply
     * from their minimum level upward.
     */
    public static final List permissions = ListUtils2.asList(new Permission("android.permission.READ_MEDIA_IMAGES", 33, Build.VERSION.SDK_INT, false), new Permission("android.permission.READ_MEDIA_AUDIO", 33, Build.VERSION.SDK_INT, true), new Permission("android.permission.READ_EXTERNAL_STORAGE", 21, 31, true), new Permission("android.permission.WRITE_EXTERNAL_STORAGE", 21, 29, true), new Permission("android.permission.POST_NOTIFICATIONS", 33, Build.VERSION.SDK_INT, true), new Permission("android.permission.BLUETOOTH", 21, 29, false), new Permission("android.permission.BLUETOOTH_CONNECT", 31, Build.VERSION.SDK_INT, false));

    public static String[] getPermissionNames() {
        Iterable iterable = permissions;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Permission permission = (Permission) obj;
            // Both bounds are inclusive; e.g. on SDK 30 only READ_EXTERNAL_STORAGE (21 to 31)
            // passes.
            if (permission.minSdkVersion <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= permission.maxSdkVersion) {
                arrayList.add(obj);
            }
        }
        // Sized from the filtered list, with 10 when CollectionUtils cannot read a size.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Permission) it.next()).permission);
        }
        // Names keep the list's order; the mandatory flag plays no part in the result.
        return (String[]) arrayList2.toArray(new String[0]);
    }
}
