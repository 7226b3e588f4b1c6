/*
 * Holds one ConnectionManager reference, fixed at construction.
 */
package unnamed;

public final class ConnectionHolder {
    public final ConnectionManager connection;

    public ConnectionHolder(ConnectionManager connection) {
        this.connection = connection;
    }
}
