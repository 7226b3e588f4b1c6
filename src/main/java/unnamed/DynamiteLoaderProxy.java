/*
 * Client-side binder proxy that turns each loader call into a parcel: first the module binder,
 * then a fixed module name string, then the call's own arguments, sent under its own transaction
 * code from 2 to 8. Replies are read back either as an int or as a strong binder wrapped by
 * DynamiteModuleInterface.asInterface, and each reply parcel is recycled once that value is read.
 * The order of writes is the wire layout, so reordering them changes what each field means to the
 * receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BaseProxy {

    public DynamiteLoaderProxy(IBinder iBinder) {
        // Hands the binder, the interface descriptor and the constant 1 to BaseProxy unchanged;
        // their use is up to the base class.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final CastContextInterface createCastContext(DynamiteModuleInterface dynamiteModuleInterface, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface);
        obtainParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainParcel.writeInt(i);
        // Code 2 selects this call; codes 4 and 7 take the same leading fields but are separate
        // calls on the receiving side.
        Parcel transact = transact(obtainParcel, 2);
        CastContextInterface asInterface = DynamiteModuleInterface.asInterface(transact.readStrongBinder());
        // The binder is read before recycling, because a recycled parcel must not be read again.
        transact.recycle();
        return asInterface;
    }

    public final int getModuleVersion(DynamiteModuleInterface dynamiteModuleInterface, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface);
        obtainParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        // The boolean travels as an int, so true is sent as 1 and false as 0.
        obtainParcel.writeInt(z ? 1 : 0);
        Parcel transact = transact(obtainParcel, 3);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    public final CastContextInterface createDynamiteCastContext(DynamiteModuleInterface dynamiteModuleInterface, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface);
        obtainParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainParcel.writeInt(i);
        Parcel transact = transact(obtainParcel, 4);
        CastContextInterface asInterface = DynamiteModuleInterface.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final int getRemoteVersion(DynamiteModuleInterface dynamiteModuleInterface, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface);
        obtainParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainParcel.writeInt(z ? 1 : 0);
        Parcel transact = transact(obtainParcel, 5);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    public final int getVersion() throws RemoteException {
        // Sends no arguments of its own, only whatever obtainParcel places in the new parcel, and
        // reads a single int back.
        Parcel transact = transact(obtainParcel(), 6);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
	
    public final CastContextInterface createCastContextAt(DynamiteModuleInterface dynamiteModuleInterface, boolean z, long j) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface);
        obtainParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainParcel.writeInt(z ? 1 : 0);
        // The long follows the flag int, so the receiver must read int then long in that order.
        obtainParcel.writeLong(j);
        Parcel transact = transact(obtainParcel, 7);
        CastContextInterface asInterface = DynamiteModuleInterface.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final CastContextInterface createCastContextWithExtra(DynamiteModuleInterface dynamiteModuleInterface, int i, DynamiteModuleInterface dynamiteModuleInterface2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface);
        obtainParcel.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainParcel.writeInt(i);
        // The second binder is written last, after the int, which makes code 8 differ in layout
        // from code 2.
        ParcelUtils.writeBinder(obtainParcel, dynamiteModuleInterface2);
        Parcel transact = transact(obtainParcel, 8);
        CastContextInterface asInterface = DynamiteModuleInterface.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
