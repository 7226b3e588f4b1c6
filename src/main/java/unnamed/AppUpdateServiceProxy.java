/*
 * Client-side binder proxy that sends update requests to a remote IAppUpdateService. Each call
 * writes, in this order, the interface token, the package name, a presence marker and the bundle,
 * and then the callback binder. The parcel goes out as a one-way transaction whose code selects
 * the operation, and it is recycled even if transact throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {

    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle bundle, UpdateInfoCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        final int ror = ParcelUtils.DEFAULT_FLAGS;
        // The 1 marks a present bundle for the reading side; a null bundle throws at writeToParcel
        // before anything is sent.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        // The callback travels as a binder so the service can answer through it later.
        obtain.writeStrongBinder(callback);
        try {
            // Code 2 selects the update-info request; flag 1 is FLAG_ONEWAY, so no reply parcel is
            // passed and the call does not wait for the service.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void completeUpdate(String packageName, Bundle bundle, ErrorCodeReceiver errorCodeReceiver) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        final int ror = ParcelUtils.DEFAULT_FLAGS;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(errorCodeReceiver);
        try {
            // Code 3 selects update completion and uses the same one-way send as
            // requestUpdateInfo.
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
