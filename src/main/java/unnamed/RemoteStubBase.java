package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local side of a binder interface: a call carrying the descriptor's token goes to
 * dispatchTransaction, codes above the user range to Binder.
 */
public class RemoteStubBase extends Binder implements IInterface {
    public RemoteStubBase(String descriptor, int version) {
        attachInterface(this, descriptor);
    }

    public RemoteStubBase(int version) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
