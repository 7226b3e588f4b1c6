/*
 * Action whose id picks between asking for the activity's required permissions with request code
 * 100 and opening the system app-details settings screen for this package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionRequestAction implements Action3 {
    public final int actionId;
    public final HostActivity activity;

    public PermissionRequestAction(HostActivity hostActivity, int i) {
        this.actionId = i;
        this.activity = hostActivity;
    }

    @Override // unnamed.Action3
    public final void perform() {
        HostActivity hostActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // The result comes back to the activity's permission callback tagged with request
                // code 100.
                hostActivity.requestPermissions(hostActivity.requiredPermissions, 100);
                return;
            // Every id other than 0 opens the settings screen.
            default:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = hostActivity;
                // A package: URI built from this app's package name tells the settings screen
                // which app to show.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
        }
    }
}
