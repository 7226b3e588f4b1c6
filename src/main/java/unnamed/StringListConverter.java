package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a list column of the songs table (artists, album artists, genres). SongInsertionAdapter
 * writes each list joined with U+FE19, so "A\ufe19B" reads back as [A, B]; an empty or null column
 * is an empty list.
 */
public final class StringListConverter {
    private static final String SEPARATOR = "\ufe19";

    private StringListConverter() {
    }

    public static List fromString(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(text.split(SEPARATOR, -1)));
    }
}
