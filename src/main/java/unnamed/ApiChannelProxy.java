/*
 * Hands a binder, interface descriptor and integer flag to BaseProxy, and exposes the proxy as a
 * ListenerInterface.
 */
package unnamed;

import android.os.IBinder;

public final class ApiChannelProxy extends BaseProxy implements ListenerInterface {
    public ApiChannelProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
