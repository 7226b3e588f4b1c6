/*
 * Carries a callback across processes as a parcelable binder. Writing it to a parcel creates a
 * local stub on first use, incoming notifications reach handleNotify (a no-op here, for subclasses
 * to override), and notifyCallback forwards to whatever callback is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class CallbackParcelable implements Parcelable {
    public static final Parcelable.Creator<CallbackParcelable> CREATOR = new ParcelCreatorFactory(23);
    public u456u32c callback;

    public void handleNotify(int i, Bundle bundle) {
    }

    public final void notifyCallback(int i, Bundle bundle) {
        u456u32c remoteCallback = this.callback;
        if (remoteCallback != null) {
            try {
                // Remote failures are dropped silently, and with no callback set nothing is sent.
                remoteCallback.onNotify(i, bundle);
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Locking keeps concurrent writes from creating two stubs, so every parcel carries the
        // same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
