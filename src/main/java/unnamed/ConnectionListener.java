package unnamed;

/**
 * The results of a background task: an Action2 whose values may be handed in from any thread, and
 * which can follow another ObservableValue through a callback.
 */
public class ConnectionListener extends Action2 {

    /** A value set off the main thread, as its background tasks set theirs (AlbumsLoadAction), is posted to it. */
    @Override
    public void setValue(Object value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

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
