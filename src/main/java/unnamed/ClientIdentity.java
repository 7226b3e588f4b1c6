/*
 * Validates a package name, pid and uid, stores them in a ClientInfo, and hands equality and
 * hashing to that info. Two identities therefore compare exactly as their infos do, including the
 * rule that a negative pid is ignored.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.TextUtils;

public final class ClientIdentity {
    public final ClientInfo info;

    public ClientIdentity(String packageName, int pid, int uid) {
        // Null and empty package names are rejected with different exception types, so every
        // stored info has a nonempty name.
        if (packageName == null) {
            throw new NullPointerException("package shouldn't be null");
        } else if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        } else {
            ClientInfo info = new ClientInfo();
            info.packageName = packageName;
            info.pid = pid;
            info.uid = uid;
            new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);

            this.info = info;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientIdentity)) {
            return false;
        } else {
            ClientInfo otherInfo = ((ClientIdentity) other).info;
            return this.info.equals(otherInfo);
        }
    }

    @Override
    public final int hashCode() {
        // Same fields as ClientInfo.hashCode, which keeps it consistent with equals.
        return this.info.hashCode();
    }
}
