/*
 * Binder proxy that hands its IBinder and descriptor to BinderInterface and adds nothing.
 */
package unnamed;

import android.os.IBinder;

public final class LegacyServiceProxy extends BinderInterface {

    public LegacyServiceProxy(IBinder delegate, String descriptor) {
        super(delegate, descriptor);
    }
}
