package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Cast session manager (the Cast SDK's SessionManager, not served): the current
 * session, if any, and the listeners of session events.
 */
public final class DropDownHandler {
    public final List<EventCallbacks> listeners = new CopyOnWriteArrayList<>();
    /** The current session; null while nothing is cast. */
    public SearchState2 session;

    public void addListener(EventCallbacks listener) {
        this.listeners.add(listener);
    }

    public void removeListener(EventCallbacks listener) {
        this.listeners.remove(listener);
    }

    /** The current session, of any kind. */
    public SearchState2 getState() {
        return this.session;
    }

    /** The current session if it is a Cast session. */
    public CastConnection getSession() {
        return this.session instanceof CastConnection ? (CastConnection) this.session : null;
    }
}
