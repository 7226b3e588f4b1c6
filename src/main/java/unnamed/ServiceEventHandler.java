package unnamed;

/** Reacts to a service event; SwitchedActionFunction kind 17 calls it, ignoring the event's value. */
public interface ServiceEventHandler {
    void onEvent();
}
