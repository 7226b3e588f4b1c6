/*
 * BaseProxy subclass that adds nothing; its constructor only forwards its three arguments.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyVariant
        extends BaseProxy {
    public ProxyVariant(IBinder remote, String interfaceToken, int version) {
        super(remote, interfaceToken, version);
    }
}
