/*
 * Runs one accepted client socket as a Runnable: the server answers the request, and then the
 * stream and socket are closed whatever happened.
 */
package unnamed;

import java.io.InputStream;
import java.net.Socket;

/** One client of the stream server: it answers the socket's request, then closes it. */
public final class ClientConnection implements Runnable {
    public final HttpServer server;
    public final Socket socket;
    public final InputStream inputStream;

    public ClientConnection(HttpServer server, Socket socket, InputStream inputStream) {
        this.server = server;
        this.socket = socket;
        this.inputStream = inputStream;
    }

    @Override
    public void run() {
        try {
            this.server.answer(this);
        } catch (Exception e) {
            // A failure while answering is only logged at FINE and not rethrown, so the worker
            // thread ends normally.
            HttpServer.logger.log(java.util.logging.Level.FINE, "Connection ended", e);
        } finally {
            HttpServer.closeQuietly(this.inputStream);
            HttpServer.closeQuietly(this.socket);
            // This runs after both closes, so the tracker stops holding a connection that is
            // already shut.
            this.server.connectionTracker.connections.remove(this);
        }
    }
}
