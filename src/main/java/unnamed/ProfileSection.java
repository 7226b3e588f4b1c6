package unnamed;

/**
 * The kinds of section in a sectioned profile file, each with the code written in its table row.
 */
public enum ProfileSection {
    DEX_FILES(0),
    CLASSES(2),
    METHODS(3);

    private final int code;

    ProfileSection(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
