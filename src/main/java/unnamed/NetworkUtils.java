package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class NetworkUtils
{
    /**
     * Returns the manager's active network, which may be null, after checking the manager is
     * non-null.
     */
    public static final Network getActiveNetwork(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
