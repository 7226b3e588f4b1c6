/*
 * Binder proxy that passes its remote IBinder, interface token and length to BaseProxy unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class UsageReportingProxy extends BaseProxy {

    public UsageReportingProxy(IBinder remote, String interfaceToken, int length) {
        super(remote, interfaceToken, length);
    }
}
