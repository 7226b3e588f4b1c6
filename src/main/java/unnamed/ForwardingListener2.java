/*
 * Relays values from an ObservableValue to a delegate observer, forwarding at most one value per
 * source version.
 */
package unnamed;

public final class ForwardingListener2 implements Observer {
    public final Observer delegate;
    /**
     * Starts at -1, so the first value is forwarded unless the source version is also -1.
     */
    public int lastVersion = -1;
    public final ObservableValue source;

    public ForwardingListener2(ObservableValue source, Observer delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    public final void unregister() {
        // Detaches this wrapper, not the delegate, from the source.
        this.source.removeObserver(this);
    }

    // Forwards the value only once per version of the source
    @Override
    public final void onResult(Object value) {
        int last = this.lastVersion;
        int current = this.source.version;
        if (last != current) {
            this.lastVersion = current;
            this.delegate.onResult(value);
        }
    }
}
