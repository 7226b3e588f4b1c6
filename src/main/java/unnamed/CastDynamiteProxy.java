/*
 * Client-side Binder proxy with two calls that write the same request layout: a binder, a fixed
 * module-name string, an int, then a second binder. They differ only in the transaction code, 2 or
 * 3. Each call gets a request parcel from the base class and sends it with transact. It then reads
 * one strong binder from the reply, wraps it with asInterface and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastDynamiteProxy extends BaseProxy {
    public final CastContextInterface createCastContext(DynamiteModuleInterface first, int second, DynamiteModuleInterface third) throws RemoteException {
        Parcel parcelA = obtainParcel();
        ParcelUtils.writeBinder(parcelA, first);
        parcelA.writeString("com.google.android.gms.cast.framework.dynamite");
        parcelA.writeInt(second);
        ParcelUtils.writeBinder(parcelA, third);
        // Transaction code 2; the remote side reads the fields in the order they were written
        // above, so reordering the writes breaks the call.
        Parcel parcelB = transact(parcelA, 2);
        CastContextInterface result = DynamiteModuleInterface.asInterface(parcelB.readStrongBinder());
        // The binder is read out before the reply parcel is recycled, so the returned result does
        // not depend on the parcel afterwards.
        parcelB.recycle();
        return result;
    }

    public final CastContextInterface createCastContextLegacy(DynamiteModuleInterface first, int second, DynamiteModuleInterface third) throws RemoteException {
        Parcel parcelA = obtainParcel();
        ParcelUtils.writeBinder(parcelA, first);
        parcelA.writeString("com.google.android.gms.cast.framework.dynamite");
        parcelA.writeInt(second);
        ParcelUtils.writeBinder(parcelA, third);
        // Identical to createCastContext except for transaction code 3.
        Parcel parcelB = transact(parcelA, 3);
        CastContextInterface result = DynamiteModuleInterface.asInterface(parcelB.readStrongBinder());
        parcelB.recycle();
        return result;
    }

    public CastDynamiteProxy(IBinder binder, String interfaceToken, int version) {
        super(binder, interfaceToken, version);
    }
}
