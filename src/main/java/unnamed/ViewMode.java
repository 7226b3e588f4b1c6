package unnamed;

/**
 * How a result list is shown: as a list, as a grid of cards, or merged into one list. The value
 * is the adapter's view type for that mode.
 */
public enum ViewMode {
    LIST(0),
    GRID(1),
    MERGE(2);

    private final int value;

    ViewMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
