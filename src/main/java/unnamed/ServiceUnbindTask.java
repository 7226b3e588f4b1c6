/*
 * Task that releases one reference on a connection controller and unbinds the service once no
 * references remain. It does all of this under the controller's state lock.
 */
package unnamed;

public final class ServiceUnbindTask extends ConnectRunnable {
    public final ConnectionController client;

    public ServiceUnbindTask(ConnectionController connectionController) {
        this.client = connectionController;
    }

    @Override
    public final void execute() {
        synchronized (this.client.stateLock) {
            // A count at zero or below skips the decrement. Otherwise it is decremented: 2 becomes
            // 1 and the connection stays open, while 1 becomes 0 and the service is unbound.
            if (this.client.refCount.get() <= 0 || this.client.refCount.decrementAndGet() <= 0) {
                if (this.client.service != null) {
                    this.client.logger.formatMessage("Unbind from service.");
                    this.client.context.unbindService(this.client.serviceConnection);
                    this.client.connected = false;
                    this.client.service = null;
                    this.client.serviceConnection = null;
                }
                // This runs whenever the count reaches zero, even when no service was bound.
                this.client.finishUnbind();
            } else {
                this.client.logger.formatMessage("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
