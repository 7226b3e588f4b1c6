package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkCallbackUtils
{
    /**
     * Both arguments are null-checked before the callback is registered for default-network
     * changes.
     */
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
