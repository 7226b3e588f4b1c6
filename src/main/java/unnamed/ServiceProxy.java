/*
 * Client-side calls that pack arguments into a Parcel from obtainParcel and send it through
 * transact with a per-method code. Each call then reads its result from the reply parcel. Every
 * method returns a Bundle read via ParcelUtils.readParcelable, except callInt, which reads a raw
 * int. The reply is recycled only after the result has been read from it. The order of writes is
 * the contract with the receiving side, so reordering, adding or dropping a write changes what the
 * other end decodes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy
        extends BaseProxy
        implements ServiceInterface {
    public final Bundle callStrings(String arg0, String arg1, String arg2) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The leading int is fixed at 3 here rather than taken from the caller. A null string
        // fills the fourth slot, and the request is sent under code 3.
        parcel.writeInt(3);
        parcel.writeString(arg0);
        parcel.writeString(arg1);
        parcel.writeString(arg2);
        parcel.writeString(null);
        Parcel res = transact(parcel, 3);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public final Bundle callStrings4(String arg0, String arg1, String arg2) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Same layout as callStrings without the trailing null string, sent under code 4.
        parcel.writeInt(3);
        parcel.writeString(arg0);
        parcel.writeString(arg1);
        parcel.writeString(arg2);
        Parcel res = transact(parcel, 4);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public final Bundle callBundle9(String arg0, String arg1, Bundle arg2) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Fixed leading int 9, sent under code 902. arg2 must be non-null because writeToParcel is
        // called on it directly.
        parcel.writeInt(9);
        parcel.writeString(arg0);
        parcel.writeString(arg1);
        // The 1 written before a Bundle is the non-null marker that the reading side checks before
        // it unparcels the Bundle.
        parcel.writeInt(1);
        arg2.writeToParcel(parcel, 0);
        Parcel res = transact(parcel, 902);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public final Bundle callBundle12(String arg0, String arg1, Bundle arg2) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Byte-for-byte the same request as callBundle9; only the transaction code, 12, differs.
        parcel.writeInt(9);
        parcel.writeString(arg0);
        parcel.writeString(arg1);
        parcel.writeInt(1);
        arg2.writeToParcel(parcel, 0);
        Parcel res = transact(parcel, 12);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public final Bundle callWithExtras8(int arg0, String arg1, String arg2, String arg3, Bundle arg4) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The caller supplies the leading int here. A null string sits between arg3 and the marked
        // Bundle, and the request is sent under code 8.
        parcel.writeInt(arg0);
        parcel.writeString(arg1);
        parcel.writeString(arg2);
        parcel.writeString(arg3);
        parcel.writeString(null);
        parcel.writeInt(1);
        arg4.writeToParcel(parcel, 0);
        Parcel res = transact(parcel, 8);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public final Bundle callWithExtras11(int arg0, String arg1, String arg2, String arg3, Bundle arg4) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Same as callWithExtras8 but without the null string, sent under code 11. arg4 must be
        // non-null.
        parcel.writeInt(arg0);
        parcel.writeString(arg1);
        parcel.writeString(arg2);
        parcel.writeString(arg3);
        parcel.writeInt(1);
        arg4.writeToParcel(parcel, 0);
        Parcel res = transact(parcel, 11);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public final int callInt(int arg0, String arg1, String arg2, Bundle arg3) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(arg0);
        parcel.writeString(arg1);
        parcel.writeString(arg2);
        parcel.writeInt(1);
        arg3.writeToParcel(parcel, 0);
        // Sent under code 10. The reply is read as a bare int rather than a Bundle.
        Parcel res = transact(parcel, 10);
        int ret = res.readInt();
        res.recycle();
        return ret;
    }

    public final Bundle callWithTwoBundles(int arg0, String arg1, String arg2, Bundle arg3, Bundle arg4) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(arg0);
        parcel.writeString(arg1);
        parcel.writeString(arg2);
        // Each Bundle gets its own marker, and both must be non-null. The request is sent under
        // code 901.
        parcel.writeInt(1);
        arg3.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        arg4.writeToParcel(parcel, 0);
        Parcel res = transact(parcel, 901);
        Bundle ret = (Bundle) ParcelUtils.readParcelable(res, Bundle.CREATOR);
        res.recycle();
        return ret;
    }

    public ServiceProxy(IBinder remote, String interfaceToken, int version) {
        super(remote, interfaceToken, version);
    }
}
