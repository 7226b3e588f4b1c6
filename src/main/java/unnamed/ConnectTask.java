/*
 * Runs one connect step while holding the controller's lock. It adds the connection to the
 * controller's list, posts a notification to that connection's dispatcher, counts the connect, and
 * then notifies the listener.
 */
package unnamed;

public final class ConnectTask extends ConnectRunnable {
    public final ResultCallback3 connection;
    public final ConnectionListener listener;
    public final ConnectionController controller;

    public ConnectTask(final ConnectionController controller, final ResultCallback3 callback, final ResultCallback3 connection, final ConnectionListener listener) {
        super(callback);
        this.connection = connection;
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void run() {
        synchronized (this.controller.lock) {
            this.controller.connections.add(this.connection);
            this.connection.dispatcher.post(new MixedTypeHolder(this.controller, 19, this.connection));
            // getAndIncrement returns the count from before this call, so the warning is logged
            // only for a second or later connect. The counter rises either way.
            if (this.controller.connectCount.getAndIncrement() > 0) {
                this.controller.logger.warn("Already connected to the service.");
            }
            ConnectionController.onConnected(this.controller, this.listener);
        }
    }
}
