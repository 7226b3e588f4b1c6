package unnamed;

/** Posted on the app's event bus while the library scan runs. */
public final class ProgressEvent {
    public final SyncProgress progress;

    public ProgressEvent(SyncProgress progress) {
        this.progress = progress;
    }
}
