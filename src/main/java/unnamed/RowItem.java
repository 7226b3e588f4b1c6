/*
 * A search list entry wrapping one suggestion row; equality and hashing follow the row, while the
 * key is built once from the row's entry key.
 */
package unnamed;

public final class RowItem implements SearchItem {
    public final SuggestionRow row;
    public final String key;

    public RowItem(SuggestionRow suggestionRow) {
        this.row = suggestionRow;
        // Fixed at construction; two rows with the same entry key get the same key even when
        // equals says they differ.
        this.key = MathUtils.concat("row:", suggestionRow.entry.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.row, ((RowItem) other).row);
    }

    @Override
    public final int hashCode() {
        return this.row.hashCode();
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "Row(row=" + this.row + ")";
    }
}
