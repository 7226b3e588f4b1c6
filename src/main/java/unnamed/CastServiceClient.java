/*
 * Supplies a Play services client base class with the values it needs to bind to the Cast service:
 * the interface descriptor, the bind action, a fixed constant 12451000 and the repository array.
 * It also turns a raw binder into a CastServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastServiceClient extends com.google.android.gms.common.internal.au300 {
    public CastServiceClient(Context context, Looper looper, int serviceId, ClientSettingsHolder settings, ConnectedCallback callbacks, ConnectionFailureListener failureListener, int options) {
        super(context, looper, serviceId, settings, callbacks, failureListener, options);
    }

    @Override
    public final int à() {
        return 12451000;
    }

    @Override
    public final IInterface â(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder belongs to this process.
        // Otherwise the remote binder is wrapped in a new proxy under the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        return (queryLocalInterface instanceof CastServiceProxy) ? (CastServiceProxy) queryLocalInterface : new CastServiceProxy(iBinder, "com.google.android.gms.cast.internal.ICastService", 0);
    }

    @Override
    public final AppVersion[] a̅() {
        return ParcelWriter.repository;
    }

    @Override
    public final String å() {
        // Must match the descriptor used in â when querying the binder.
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String a̋() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
