/*
 * Immutable value for one settings search hit, pairing a setting entry with its shown title,
 * section, two hit values, a keyword-only flag, a rank and an index order. Equality and hashing
 * use all eight fields, so matches with equal fields merge in sets and map keys.
 */
package unnamed;

public final class SearchMatch {
    public final int breadcrumbHit;
    public final SettingEntry entry;
    public final int indexOrder;
    public final boolean keywordOnly;
    public final int rank;
    public final String section;
    public final String title;
    public final int titleHit;

    /**
     * Arguments go in order to entry, title, section, titleHit, breadcrumbHit, keywordOnly, rank
     * and indexOrder, with no checks.
     */
    public SearchMatch(SettingEntry settingEntry, String str, String str2, int i, int i2, boolean z, int i3, int i4) {
        this.entry = settingEntry;
        this.title = str;
        this.section = str2;
        this.titleHit = i;
        this.breadcrumbHit = i2;
        this.keywordOnly = z;
        this.rank = i3;
        this.indexOrder = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchMatch)) {
            return false;
        }
        SearchMatch searchMatch = (SearchMatch) obj;
        // Reference fields go through Intrinsics.areEqual and primitive fields are compared
        // directly; the first difference returns false.
        if (!Intrinsics.areEqual(this.entry, searchMatch.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchMatch.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, searchMatch.section)) {
            return false;
        }
        if (this.titleHit != searchMatch.titleHit) {
            return false;
        }
        if (this.breadcrumbHit != searchMatch.breadcrumbHit) {
            return false;
        }
        if (this.keywordOnly != searchMatch.keywordOnly) {
            return false;
        }
        if (this.rank != searchMatch.rank) {
            return false;
        }
        return this.indexOrder == searchMatch.indexOrder;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 from the innermost call outward: entry, title, section,
        // titleHit, breadcrumbHit, keywordOnly, rank, then indexOrder added last. entry must be
        // non-null here because its hashCode is called directly.
        return Integer.hashCode(this.indexOrder) + ObfuscationHelpers.hashInt(this.rank, ObfuscationHelpers.hashBoolean(ObfuscationHelpers.hashInt(this.breadcrumbHit, ObfuscationHelpers.hashInt(this.titleHit, MathUtils.hashString(this.section, MathUtils.hashString(this.title, this.entry.hashCode() * 31, 31), 31), 31), 31), this.keywordOnly, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the prefix Match rather than the class name, then every field.
        StringBuilder sb = new StringBuilder("Match(entry=");
        sb.append(this.entry);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", titleHit=");
        sb.append(this.titleHit);
        sb.append(", breadcrumbHit=");
        sb.append(this.breadcrumbHit);
        sb.append(", keywordOnly=");
        sb.append(this.keywordOnly);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", indexOrder=");
        sb.append(this.indexOrder);
        sb.append(")");
        return sb.toString();
    }
}
