/*
 * Callback invoked when a cancellation takes effect, such as CancelHandler2 running it once done.
 */
package unnamed;

public interface OnCancelListener {
    public void onCancel();
}
