/*
 * Passes a binder, interface descriptor and flag straight to BaseProxy and adds no behavior of its
 * own.
 */
package unnamed;

import android.os.IBinder;

public final class ChannelProxy extends BaseProxy {
    public ChannelProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
