package unnamed;

import com.pelvefen.music.R;

/**
 * Declaration order is the order of values(), which entries is built from once at class load.
 */
public enum BackupSection {
    PLAYLISTS("playlists", R.string.cn, R.string.co),
    PINNED("pinned", R.string.cj, R.string.ck),
    PLAY_HISTORY("play_history", R.string.cl, R.string.cm),
    PREFERENCES("preferences", R.string.cp, R.string.cq);

    private final String id;
    private final int label;
    private final int description;
    private static final eu747 entries = DensityUtils.enumEntries(values());
    public static final BackupSectionCompanion Companion = new BackupSectionCompanion();

    /**
     * label and description are string resource IDs; id is kept as a literal string.
     */
    BackupSection(String id, int label, int description) {
        this.id = id;
        this.label = label;
        this.description = description;
    }

    public static eu747 getEntries() {
        return entries;
    }

    public final int getLabel() {
        return this.label;
    }

    public final String getId() {
        return this.id;
    }
}
