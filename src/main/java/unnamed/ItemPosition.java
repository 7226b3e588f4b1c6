/*
 * Three list positions, each carrying drawable state ids; a negative id means that state must be
 * absent, so FIRST requires state_first and excludes middle and last, while LAST only requires
 * state_last.
 */
package unnamed;

public enum ItemPosition {
    FIRST(new int[] { android.R.attr.state_first, -android.R.attr.state_middle, -android.R.attr.state_last }),
    MIDDLE(new int[] { android.R.attr.state_middle, -android.R.attr.state_first, -android.R.attr.state_last }),
    LAST(new int[] { android.R.attr.state_last });

    private static final EnumEntries $ENTRIES;
    private final int[] stateIds;

    static {
        $ENTRIES = DensityUtils.entriesOf(ItemPosition.values());
    }

    ItemPosition(int[] stateIds) {
        this.stateIds = stateIds;
    }

    public final int[] getStateIds() {
        return this.stateIds;
    }
}
