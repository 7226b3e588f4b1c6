/*
 * Local binder for the callback interface; onTransact unmarshals incoming calls and forwards them
 * to the owning parcelable's handleNotify.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements u456u32c {
    public static final int DEFAULT_FLAG = 0;
    public final CallbackParcelable callback;

    public CallbackStub(CallbackParcelable callbackParcelable) {
        super();
        this.callback = callbackParcelable;
        // Registering under the descriptor lets queryLocalInterface return this object in the same
        // process, so calls there skip marshalling.
        attachInterface(this, u456u32c.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onNotify(int i, Bundle bundle) {
        this.callback.handleNotify(i, bundle);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String descriptor = u456u32c.DESCRIPTOR;
        // Only user codes, FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION, have the
        // interface token checked; system codes such as the descriptor query skip it.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(descriptor);
        }
        // 1598968902 is the interface descriptor transaction code
        if (i == 1598968902) {
            parcel2.writeString(descriptor);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Code 1 reads an int, then a nullable typed Bundle, in that order.
            onNotify(parcel.readInt(), parcel.readTypedObject(Bundle.CREATOR));
            return true;
        }
    }
}
