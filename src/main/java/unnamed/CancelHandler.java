/*
 * A callback that receives the cancellation cause; it extends Marker11.
 */
package unnamed;

public interface CancelHandler extends Marker11 {
    void onCancel(Throwable throwable);
}
