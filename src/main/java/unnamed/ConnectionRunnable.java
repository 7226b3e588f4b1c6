/*
 * Runnable whose action is chosen by its type code. Type 0 calls scheduleConnect on the
 * connection. Any other type adds the connection to the CastSessionManager stored on the
 * connection's ApiDescriptor, and creates that manager from the descriptor's context on first use.
 */
package unnamed;

import android.content.Context;

public final class ConnectionRunnable implements Runnable {
    public final int type;
    public final ConnectionManager connection;

    public ConnectionRunnable(ConnectionManager connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.connection.scheduleConnect();
                return;
            }
            default: {
                ConnectionManager connection = this.connection;
                CastSessionManager sessionManager;
                ApiDescriptor api = connection.api;
                // Lazily creates the session manager from the stored context.
                if ((CastSessionManager) api.sessionManager == null) {
                    api.sessionManager = CastSessionManager.getInstance((Context) api.context);
                }
                // If getInstance returned null, the connection is not added and the field stays
                // null, so the next run tries again.
                if ((sessionManager = ((CastSessionManager) api.sessionManager)) != null) {
                    sessionManager.addConnection(connection);
                }
            }
        }
    }


}
