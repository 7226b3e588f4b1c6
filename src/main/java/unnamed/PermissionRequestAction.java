package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionRequestAction implements Action3 {
    public final int actionId;
    public final BaseMusicActivity activity;

    public PermissionRequestAction(BaseMusicActivity baseMusicActivity, int i) {
        this.actionId = i;
        this.activity = baseMusicActivity;
    }

    @Override // unnamed.Action3
    public final void perform() {
        BaseMusicActivity baseMusicActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // 100 comes back as the requestCode in the permission result callback.
                baseMusicActivity.requestPermissions(baseMusicActivity.permissions, 100);
                return;
            default:
                // Any other actionId opens this app's system details page, built from a package:
                // URI of its own name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = baseMusicActivity;
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
        }
    }
}
