package unnamed;

public enum SkipDirection {
    PREVIOUS,
    NEXT;

    /**
     * Built once from values() and shared by every caller.
     */
    private static final EntryList entries = AppUtils.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
