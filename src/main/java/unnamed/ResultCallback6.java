package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives each value that an ObservableValue hands to its observers.
 */
public interface ResultCallback6 extends Observer<Object> {
    void onResult(Object result);

    // The library's LiveData delivers through onChanged.
    @Override
    default void onChanged(Object value) {
        onResult(value);
    }
}
