/*
 * Value holder pairing an AutoEqEntry with a brand, a model and a haystack string. All four fields
 * take part in equality, hashing and the printed form, so two holders around the same entry differ
 * if any string differs.
 */
package unnamed;

import com.pelvefen.music.autoeq.AutoEqEntry;

public final class EnrichedAutoEqEntry {
    public final AutoEqEntry entry;
    public final String brand;
    public final String model;
    public final String haystack;

    public EnrichedAutoEqEntry(AutoEqEntry autoEqEntry, String str, String str2, String str3) {
        this.entry = autoEqEntry;
        this.brand = str;
        this.model = str2;
        this.haystack = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrichedAutoEqEntry)) {
            return false;
        }
        EnrichedAutoEqEntry enrichedAutoEqEntry = (EnrichedAutoEqEntry) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.entry, enrichedAutoEqEntry.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, enrichedAutoEqEntry.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, enrichedAutoEqEntry.model)) {
            return false;
        }
        return Intrinsics.areEqual(this.haystack, enrichedAutoEqEntry.haystack);
    }

    @Override
    public final int hashCode() {
        // The hash folds entry, brand and model in order through TextUtil.mixHash with multiplier
        // 31 and adds the haystack hash last without scaling. Entry and haystack are dereferenced
        // directly, so a null in either throws NullPointerException; how a null brand or model is
        // handled depends on mixHash.
        return this.haystack.hashCode() + TextUtil.mixHash(this.model, TextUtil.mixHash(this.brand, this.entry.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Enriched(entry=" + this.entry + ", brand=" + this.brand + ", model=" + this.model + ", haystack=" + this.haystack + ")";
    }
}
