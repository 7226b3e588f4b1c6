package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Events for the main activity's observers, each one sent once (its value wraps it for one consumer). */
public final class EventLiveData extends MutableLiveData<Object> {
    /** From the main thread. */
    public void send(Object event) {
        setValue(event);
    }

    /** From any thread; the observers get it on the main thread. */
    public void post(Object event) {
        postValue(event);
    }
}
