/*
 * Base for binder-backed interface wrappers; it keeps the binder and descriptor given at
 * construction and returns that binder from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderInterface implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterface(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
