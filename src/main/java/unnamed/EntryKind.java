/*
 * Enumerates the four kinds of settings row that a SettingEntry can be.
 */
package unnamed;

public enum EntryKind {
    TOGGLE,
    VALUE,
    NAV,
    SLIDER;

    private static final EnumEntries<EntryKind> ENTRIES = DensityUtils.entriesOf(values());

    EntryKind() {
    }
}
