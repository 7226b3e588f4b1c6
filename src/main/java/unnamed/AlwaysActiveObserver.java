/*
 * Observer wrapper whose shouldBeActive is always true, so its callback gets dispatched values
 * whatever the lifecycle state.
 */
package unnamed;

public final class AlwaysActiveObserver extends ObserverWrapper {
    @Override // unnamed.ObserverWrapper
    public final boolean shouldBeActive() {
        return true;
    }

    public AlwaysActiveObserver(ObservableValue observableValue, ResultCallback6 resultCallback6) {
        super(observableValue, resultCallback6);
    }
}
