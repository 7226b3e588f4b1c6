package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Cast session manager (the Cast SDK's SessionManager, not served): the current
 * session, if any, and the listeners of session events (EventCallbacks in the order of the SDK's
 * SessionManagerListener, as SessionManagerListenerStub dispatches them: onItemCleared starting,
 * onItemRenamed started, onItemSelected ending, onItemRemoved ended).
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

    /**
     * Starts a session on its device, ending the current one first: the listeners hear it starting,
     * then, once its media client is connected to the device, started.
     */
    public void startSession(CastConnection session) {
        endCurrentSession();
        this.session = session;
        for (EventCallbacks listener : this.listeners) {
            listener.onItemCleared(session);
        }
        session.mediaClient = new ChannelHolder2();
        session.notifyAttached();
        for (EventCallbacks listener : this.listeners) {
            listener.onItemRenamed(session, session.sessionId);
        }
    }

    /** Ends the current session: the listeners hear it ending while its device still plays, then ended. */
    public void endCurrentSession() {
        SearchState2 ending = this.session;
        if (ending == null) {
            return;
        }
        for (EventCallbacks listener : this.listeners) {
            listener.onItemSelected(ending);
        }
        if (ending instanceof CastConnection && ((CastConnection) ending).mediaClient != null) {
            ((CastConnection) ending).mediaClient.stop();
        }
        ending.connected = false;
        this.session = null;
        for (EventCallbacks listener : this.listeners) {
            listener.onItemRemoved(ending, 0);
        }
    }

    /** The current session if it is a Cast session. */
    public CastConnection getSession() {
        return this.session instanceof CastConnection ? (CastConnection) this.session : null;
    }
}
