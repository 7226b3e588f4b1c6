package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * Follows the default network: each gain or loss is handed to the main thread, where the state
 * is updated and listeners hear of a change.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Object state;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DefaultNetworkCallback(Object state) {
        this.state = state;
    }

    @Override
    public final void onAvailable(Network network) {
        this.mainHandler.post(new ConnectivityUpdateTask(this, true));
    }

    @Override
    public final void onLost(Network network) {
        this.mainHandler.post(new ConnectivityUpdateTask(this, false));
    }
}
