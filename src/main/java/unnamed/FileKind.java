package unnamed;

/**
 * Declares ANY, FILE and FOLDER, with entries built by DensityUtils.enumEntries.
 */
public enum FileKind {
    ANY,
    FILE,
    FOLDER;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
}
