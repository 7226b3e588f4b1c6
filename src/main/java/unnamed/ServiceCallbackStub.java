/*
 * Binder stub that receives incoming transactions and routes them by the interfaceVersion chosen
 * at construction. Version 0 reads a fixed set of parcelables for each transaction code, checks
 * that each request was read to its end, and writes an empty reply; code 8 also posts work to a
 * ServiceHandler's handler. Any other version decodes a nullable Bundle for codes 2 and 3 and
 * passes it to the BundleCallback methods. Both paths cast this to a concrete subclass, so the
 * object must be a ServiceHandler or a BundleCallbackImpl for the codes that need one.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class ServiceCallbackStub extends Binder implements IInterface {
    /**
     * Fixed at construction; it selects which transaction table onTransact uses for the life of
     * the object.
     */
    public final int interfaceVersion;
    
    public ServiceCallbackStub(int versionCode) {
        this.interfaceVersion = versionCode;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (interfaceVersion) {
            case 0:
                // Codes above 0x00FFFFFF lie outside Binder's range for user transactions, so they
                // go to Binder's own handling first. If Binder declines, the code falls through,
                // matches no case below, and returns false.
                if (code > 0x00FFFFFF) {
                    final boolean handled = super.onTransact(code, data, reply, flags);
                    
                    if (handled) {
                        return true;
                    }
                } else {
                    // User codes must start with the caller's interface token;
                    // Parcel.enforceInterface throws SecurityException when it does not match this
                    // binder's descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                
                // Each case reads its arguments in the order the sender wrote them. A nullable
                // parcelable is an int flag, followed by the object when the flag is nonzero.
                switch (code) {
                    case 3: {
                        ConnectionResult payload =
                                (ConnectionResult) ParcelUtils2.readNullableParcelable(
                                        data, ConnectionResult.CREATOR);
                        TransactionPayload response =
                                (TransactionPayload) ParcelUtils2.readNullableParcelable(
                                        data, TransactionPayload.CREATOR);
                        
                        // Throws BadParcelableException if bytes remain, which catches a sender
                        // writing more fields than this case reads.
                        ParcelUtils2.enforceFullyConsumed(data);
                        break;
                    }
                    case 4: {
                        Status status =
                                (Status)
                                        ParcelUtils2.readNullableParcelable(
                                                data, Status.CREATOR);
                                               
                        ParcelUtils2.enforceFullyConsumed(data);
                        break;
                    }
                    case 6: {
                        Status status =
                            (Status) ParcelUtils2.readNullableParcelable(data, Status.CREATOR);
                        
                        ParcelUtils2.enforceFullyConsumed(data);
                        break;
                    }
                    case 7: {
                        Status status =
                                (Status)
                                        ParcelUtils2.readNullableParcelable(
                                                data, Status.CREATOR);
                                                
                        GoogleSignInAccount account =
                                (GoogleSignInAccount)
                                        ParcelUtils2.readNullableParcelable(
                                                data,
                                                GoogleSignInAccount.CREATOR);
                                                
                        ParcelUtils2.enforceFullyConsumed(data);
                        break;
                    }
                    case 8: {
                        RequestWrapper parcelable =
                                (RequestWrapper) ParcelUtils2.readNullableParcelable(
                                        data, RequestWrapper.CREATOR);
                        
                        ParcelUtils2.enforceFullyConsumed(data);
                        
                        // Code 8 requires this stub to be a ServiceHandler; otherwise the cast
                        // throws ClassCastException.
                        ServiceHandler serviceHandler = (ServiceHandler) this;
                        DeferredRemovalRunnable callback = new DeferredRemovalRunnable(serviceHandler, parcelable, 17, false);
                        // The runnable is posted instead of run, so it executes on the handler's
                        // thread and not on the binder thread.
                        serviceHandler.handler.post(callback);
                        break;
                    }
                    case 9: {
                        FeatureListResponse parcelable =
                                (FeatureListResponse)
                                        ParcelUtils2.readNullableParcelable(
                                                data, FeatureListResponse.CREATOR);
                                                
                        ParcelUtils2.enforceFullyConsumed(data);
                        break;
                    }
                    default: {
                        // Returning false tells Binder the code is unknown, and no reply is
                        // written.
                        return false;
                    }
                }
                // Reached only by the handled cases, after their input was fully read.
                reply.writeNoException();
                return true;
            default: {
                if (code > 0x00FFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                
                // Any transaction that gets this far needs the stub to be a BundleCallbackImpl, or
                // the cast throws ClassCastException.
                BundleCallback bundleCallback = (BundleCallbackImpl) this;
                boolean handled = true;
                if (code != 2) {
                    if (code != 3) {
                        handled = false;
                    } else {
                        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                        // A zero flag means a null Bundle. The check after it throws when bytes
                        // are left unread, before the callback runs.
                        Bundle bundle = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                        int dataAvail = data.dataAvail();
                        if (dataAvail > 0) {
                            throw new BadParcelableException(StringHelper.appendNumber(dataAvail,
                                    "Parcel data not fully consumed, unread size: "));
                        }
                        bundleCallback.onBundleResult(bundle);
                    }
                } else {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    Bundle bundle = data.readInt() != 0 ? creator.createFromParcel(data) : null;
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException(StringHelper.appendNumber(dataAvail,
                                "Parcel data not fully consumed, unread size: "));
                    }
                    // Code 2 goes to onBundle and code 3 to onBundleResult; both receive null when
                    // the sender wrote a zero flag.
                    bundleCallback.onBundle(bundle);
                }
                // Codes other than 2 and 3 report false, so Binder treats them as unknown.
                return handled;
            }
        }
    }
}
