package unnamed;

/**
 * Told of a transfer's events and of its progress.
 */
public interface EventListener {
    void onEvent(String targetName, long localId, int eventCode, Object info, long arg4, long arg5);

    void onProgress(String targetName, long localId, long transferred, long total);
}
