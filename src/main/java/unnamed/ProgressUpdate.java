package unnamed;

/**
 * A search bar event carrying the current result count.
 */
public final class ProgressUpdate extends SearchBarEvent {
    public final Number value;

    public ProgressUpdate(Number value) {
        this.value = value;
    }
}
