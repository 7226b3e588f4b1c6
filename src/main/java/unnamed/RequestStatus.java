/*
 * Six states a request can be in, from pending to cleared.
 */
package unnamed;

public enum RequestStatus {
    PENDING,
    RUNNING,
    WAITING_FOR_SIZE,
    COMPLETE,
    FAILED,
    CLEARED
}
