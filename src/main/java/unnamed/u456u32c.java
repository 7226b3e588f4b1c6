package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of a result callback: one call, a result code with an optional bundle.
 */
public interface u456u32c extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void onNotify(int resultCode, Bundle resultData) throws RemoteException;
}
