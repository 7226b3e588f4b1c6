package unnamed;

/**
 * Callback that gets a long position and a Boolean whenever an update is reported.
 */
public interface UpdateListener {
    void onUpdate(long positionMs, Boolean eventTimeMs);
}
