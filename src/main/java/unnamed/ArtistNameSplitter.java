package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Splits an artist field into the names it holds, in multi-artist mode: at each separator (such
 * as ";" or "/") and at each separator word (such as "feat.") that stands alone between names.
 * For example "A feat. B; C" gives A, B and C. Names are trimmed; blank and repeated ones go.
 */
public final class ArtistNameSplitter {
    public final String[] separators;
    public final String[] separatorWords;

    public ArtistNameSplitter(String[] separators, String[] separatorWords) {
        this.separators = separators;
        this.separatorWords = separatorWords;
    }

    public final List<String> searchNames(String field) {
        List<String> parts = new ArrayList<>();
        parts.add(field);
        for (String separator : separators) {
            if (!separator.isEmpty()) {
                parts = splitAll(parts, Pattern.compile(Pattern.quote(separator)));
            }
        }
        for (String word : separatorWords) {
            String trimmed = word.trim();
            if (!trimmed.isEmpty()) {
                Pattern pattern = Pattern.compile("(?:^|\\s)" + Pattern.quote(trimmed.toLowerCase(Locale.ROOT)) + "(?=\\s|$)",
                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                parts = splitAll(parts, pattern);
            }
        }
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String part : parts) {
            String name = part.trim();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return new ArrayList<>(names);
    }

    private static List<String> splitAll(List<String> parts, Pattern pattern) {
        List<String> result = new ArrayList<>();
        for (String part : parts) {
            for (String piece : pattern.split(part, -1)) {
                result.add(piece);
            }
        }
        return result;
    }
}
