/*
 * List row for one equalizer entry, with its display brand and model and whether it is selected.
 * The row id is hashed from the entry's brand, model and source.
 */
package unnamed;

import com.pelvefen.music.autoeq.AutoEqEntry;

public final class Row2 extends ListRow {

    public final AutoEqEntry entry;
    public final String brand;
    public final String model;
    public final boolean selected;
    public final long stableId;

    public Row2(AutoEqEntry entry, String brand, String model, boolean selected) {
        this.entry = entry;
        this.brand = brand;
        this.model = model;
        this.selected = selected;
        // Precedence makes this ((brandHash<<24) + 2^33) ^ (modelHash<<12) ^ sourceHash. The id
        // depends only on the entry, not on the display fields or selection, so toggling selection
        // keeps the id.
        this.stableId = ((long) entry.brand.hashCode() << 24) + 8589934592L ^ ((long) entry.model.hashCode() << 12) ^ entry.source.hashCode();
    }

    @Override
    public final long getId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Row2)) {
            return false;
        }
        final Row2 otherRow = ((Row2) that);
        if (!Intrinsics.areEqual(this.entry, otherRow.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, otherRow.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, otherRow.model)) {
            return false;
        }
        if (this.selected != otherRow.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Entry, brand and model hashes fold with factor 31, then the selection flag is added.
        // This covers the same four fields that equals compares.
        return Boolean.hashCode(this.selected) + MathUtils.combineHash(this.model, MathUtils.combineHash(this.brand, this.entry.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Row(entry=" + this.entry + ", brand=" + this.brand + ", model=" + this.model + ", selected=" + this.selected + ")";
    }
}
