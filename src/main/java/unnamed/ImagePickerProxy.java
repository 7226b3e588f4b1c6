/*
 * Client-side proxy for the image picker descriptor, with one call that fetches a cast context
 * interface from a returned binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ImagePickerProxy extends BaseProxy {
    public ImagePickerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.IImagePicker", 0);
    }

    public final CastContextInterface getCastContext() throws RemoteException {
        // Sends an empty request under code 2 and reads the reply. The reply parcel is recycled
        // only after its binder has been read out.
        Parcel reply = transactForReply(obtainParcel(), 2);
        CastContextInterface result = DynamiteModuleInterface.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
