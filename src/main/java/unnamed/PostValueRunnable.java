package unnamed;

/**
 * Delivers on the main thread the value that postValue left in an ObservableValue.
 */
public final class PostValueRunnable implements Runnable {
    public final ObservableValue observableValue;

    public PostValueRunnable(ObservableValue observableValue) {
        this.observableValue = observableValue;
    }

    @Override
    public void run() {
        final Object data;
        // Takes the value and resets it to NOT_SET under the lock. A post arriving later then
        // carries its own value, and dispatch happens outside the lock.
        synchronized (observableValue.dataLock) {
            data = observableValue.pendingData;
            observableValue.pendingData = ObservableValue.NOT_SET;
        }
        observableValue.setValue(data);
    }
}
