package unnamed;

/**
 * Receives each value that an ObservableValue hands to its observers.
 */
public interface ResultCallback6 {
    void onResult(Object result);
}
