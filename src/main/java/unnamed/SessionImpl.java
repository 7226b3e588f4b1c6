/*
 * Declares what a session offers: setting a session activity and reading its callback.
 */
package unnamed;

public interface SessionImpl {
    void setSessionActivity(ClientIdentity pendingIntent);
    MediaSessionCallback getCallback();

}
