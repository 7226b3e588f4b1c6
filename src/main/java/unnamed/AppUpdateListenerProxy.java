/*
 * Wraps a binder as an AppUpdateListener; asBinder hands back the binder given to the constructor,
 * and no calls go through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AppUpdateListenerProxy implements AppUpdateListener, IInterface {
    public final IBinder remote;

    public AppUpdateListenerProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
