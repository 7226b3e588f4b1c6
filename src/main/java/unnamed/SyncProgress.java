package unnamed;

/** How many songs the running library scan has read so far. */
public final class SyncProgress {
    public final int count;

    public SyncProgress(int count) {
        this.count = count;
    }
}
