package unnamed;

/**
 * One section of a sectioned profile file: its kind, its bytes and whether they are written deflated.
 */
public final class SectionData {
    public final ProfileSection section;
    public final byte[] data;
    public final boolean compressed;

    public SectionData(ProfileSection section, byte[] data, boolean compressed) {
        this.section = section;
        this.data = data;
        this.compressed = compressed;
    }
}
