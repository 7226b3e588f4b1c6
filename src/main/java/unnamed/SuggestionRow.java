/*
 * Value type for one settings search row: a SettingEntry, its title and breadcrumb text, an
 * optional highlight range for each, and a keywordOnly flag. equals compares all six fields, and
 * hashCode folds them in the same order.
 */
package unnamed;

/**
 * A single row with optional highlight ranges for its title and breadcrumb.
 */
public final class SuggestionRow {
    public final SettingEntry entry;
    public final String title;
    public final TextRange titleHighlight;
    public final String breadcrumb;
    public final TextRange breadcrumbHighlight;
    public final boolean keywordOnly;

    public SuggestionRow(SettingEntry entry, String title, TextRange titleHighlight, String breadcrumb, TextRange breadcrumbHighlight, boolean keywordOnly) {
        this.entry = entry;
        this.title = title;
        this.titleHighlight = titleHighlight;
        this.breadcrumb = breadcrumb;
        this.breadcrumbHighlight = breadcrumbHighlight;
        this.keywordOnly = keywordOnly;
    }

    @Override public boolean equals(Object o) { if (this == o) return true;
        if (!(o instanceof SuggestionRow)) return false;
        SuggestionRow other = (SuggestionRow) o;
        if (!Support3.areEqual(entry, other.entry)) return false;
        if (!Support3.areEqual(title, other.title)) return false;
        if (!Support3.areEqual(titleHighlight, other.titleHighlight)) return false;
        if (!Support3.areEqual(breadcrumb, other.breadcrumb)) return false;
        if (!Support3.areEqual(breadcrumbHighlight, other.breadcrumbHighlight)) return false;
        if (keywordOnly != other.keywordOnly) return false;
        return true; }

    @Override public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. entry.hashCode is called
        // directly, so entry must be non-null here, while a null highlight adds 0.
        int withTitle = MathUtils.combineHash(title, entry.hashCode() * 31, 31);
        int withTitleHighlight = (withTitle + (titleHighlight == null ? 0 : titleHighlight.hashCode())) * 31;
        int withBreadcrumb = MathUtils.combineHash(breadcrumb, withTitleHighlight, 31);
        int withBreadcrumbHighlight = (withBreadcrumb + (breadcrumbHighlight != null ? breadcrumbHighlight.hashCode() : 0)) * 31;
        // keywordOnly adds Boolean.hashCode, 1231 for true and 1237 for false, with no final
        // multiply. Example: two rows that differ only in this flag have hashes 6 apart.
        return Boolean.hashCode(keywordOnly) + withBreadcrumbHighlight; }
    @Override public String toString() { return "Row(entry=" + entry + ", title=" + title + ", titleHighlight=" + titleHighlight + ", breadcrumb=" + breadcrumb + ", breadcrumbHighlight=" + breadcrumbHighlight + ", keywordOnly=" + keywordOnly + ")"; }
}
