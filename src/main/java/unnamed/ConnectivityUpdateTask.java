/*
 * Applies one connectivity reading on the main thread by storing it in the monitor's shared
 * ConnectivityState and notifying only when it changes the stored flag.
 */
package unnamed;

public final class ConnectivityUpdateTask implements Runnable {
    public final DefaultNetworkCallback monitor;
    public final boolean connected;

    public ConnectivityUpdateTask(DefaultNetworkCallback callback, boolean isConnected) {
        this.monitor = callback;
        this.connected = isConnected;
    }

    @Override
    public final void run() {
        HashUtil.assertMainThread();
        ConnectivityState state = (ConnectivityState) this.monitor.state;
        boolean wasConnected = state.connected;
        boolean isNowConnected = this.connected;
        state.connected = isNowConnected;
        // Stored true with new true stays silent; stored true with new false notifies with false.
        if (wasConnected != isNowConnected) {
            ((ConnectivityNotifier) state.notifier).onResult(isNowConnected);
        }
    }
}
