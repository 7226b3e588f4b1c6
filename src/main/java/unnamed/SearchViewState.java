/*
 * Four visibility phases of the search view; SearchViewClickListener treats HIDDEN and HIDING
 * alike when deciding whether to hide.
 */
package unnamed;

public enum SearchViewState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
}
