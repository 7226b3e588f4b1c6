/*
 * Returns ContextCompat's answer for the given permission name: PackageManager.PERMISSION_GRANTED
 * or PERMISSION_DENIED.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission checks, through androidx.core. */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
