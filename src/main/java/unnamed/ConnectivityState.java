package unnamed;

/**
 * The request tracker's view of the network: where the connectivity manager comes from, whom to
 * tell of a change, the last known state and the callback registered for the default network.
 */
public final class ConnectivityState {
    public final Object supplier;
    public final Object notifier;
    public boolean connected;
    public final DefaultNetworkCallback callback;

    public ConnectivityState(Object supplier, Object notifier) {
        this.supplier = supplier;
        this.notifier = notifier;
        this.callback = new DefaultNetworkCallback(this);
    }
}
