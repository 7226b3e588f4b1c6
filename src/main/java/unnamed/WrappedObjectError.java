/*
 * ObservableValue subclass adding only constructors with and without an initial value.
 */
package unnamed;

public class WrappedObjectError<T> extends ObservableValue<T> {
    public WrappedObjectError() {
    }

    public WrappedObjectError(T t) {
        super(t);
    }
}
