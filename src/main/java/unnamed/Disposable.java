/*
 * Single-method contract for releasing a resource, which CancellationHandler calls on
 * cancellation.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
