package unnamed;

/**
 * The results of a background task: an Action2 whose values may be handed in from any thread, and
 * which can follow another ObservableValue through a callback.
 */
public class ConnectionListener extends Action2 {

    /** Hands value to the observers on the main thread. */
    public final void emit(Object value) {
        postValue(value);
    }

    public final void post(Object value) {
        postValue(value);
    }

    /** Passes each value of source to observer while this has active observers. */
    public final void observe(ObservableValue source, ResultCallback6 observer) {
        addSource(source, observer);
    }
}
