/*
 * Receiver-style wrappers over ConnectivityManager and NetworkCapabilities that null-check their
 * arguments, labelling the receiver "<this>" in the failure message, before delegating to the
 * platform call.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class ConnectivityUtils
{
    public static final NetworkCapabilities getNetworkCapabilities(ConnectivityManager connectivityManager, Network network) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        // The platform returns null when the network is unknown, so callers must handle a null
        // result.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static final void unregisterCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * Parameter i is a NetworkCapabilities capability constant.
     */
    public static final boolean hasCapability(NetworkCapabilities networkCapabilities, int i) {
        Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
        return networkCapabilities.hasCapability(i);
    }
}
