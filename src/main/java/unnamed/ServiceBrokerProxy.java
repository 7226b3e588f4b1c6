/*
 * Client-side binder proxy that sends one service request to the broker as a blocking transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public ServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Writes the interface token, then the callback binder, then 1 as the non-null marker before
     * the request. readException rethrows any error the remote side reported. Both parcels are
     * recycled in finally on every path, and any throwable, RemoteException included, escapes
     * unwrapped through sneakyThrow.
     */
    public final void getService(ServiceCallback serviceCallback, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(serviceCallback);
                data.writeInt(1);
                SafeParcelCreator.writeRequest(getServiceRequest, data, 0);
                this.binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
