package unnamed;

/**
 * Told when a task is cancelled.
 */
public interface CanceledListener {
    void onCanceled();
}
