package unnamed;

/**
 * Told when a popup is dismissed.
 */
public interface DismissCallback {
    void onDismissed();
}
