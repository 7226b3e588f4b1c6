package unnamed;

import android.os.IInterface;

/**
 * The Cast framework's reconnection service across a binder (com.google.android.gms.cast.framework.IReconnectionService):
 * the proxy of a remote one, or a local stub.
 */
public interface ReconnectionService extends IInterface {
}
