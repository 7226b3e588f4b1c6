package unnamed;

import java.util.Locale;

/** The keys of the scored home rows; the label is the constant's name in lower case. */
public enum SectionKeys implements SectionKey {
    HIDDEN_GEMS, RECENT, TOP_SONGS, AFFINITY, TOP_ALBUMS, TOP_ARTISTS;

    @Override
    public int getId() {
        return ordinal();
    }

    @Override
    public String getLabel() {
        return name().toLowerCase(Locale.ROOT);
    }
}
