package unnamed;

import java.util.List;

/** A scored home row: its fullness from 0 to 1, and its entries. */
public final class ScoredValue implements SectionResult {
    public final float value;
    public final List items;

    public ScoredValue(float value, List items) {
        this.value = value;
        this.items = items;
    }
}
