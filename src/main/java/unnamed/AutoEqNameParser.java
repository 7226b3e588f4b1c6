package unnamed;

import java.util.List;

/**
 * Splits an AutoEq headphone name into brand and model for the picker's display and search. Brands
 * of more than one word are listed in names; any other brand is the first word.
 */
public final class AutoEqNameParser {
    public static final List<String> names = List.of("64 Audio", "Audio Technica", "Bang & Olufsen", "Beats by Dr. Dre", "Campfire Audio",
            "Dan Clark Audio", "Empire Ears", "Final Audio", "Master & Dynamic", "Noble Audio", "Ultimate Ears");

    public static KeyValuePair<String, String> parseName(String name) {
        String trimmed = name.trim();
        for (String brand : names) {
            if (trimmed.regionMatches(true, 0, brand, 0, brand.length())
                    && (trimmed.length() == brand.length() || trimmed.charAt(brand.length()) == ' ')) {
                return new KeyValuePair<>(trimmed.substring(0, brand.length()), trimmed.substring(brand.length()).trim());
            }
        }
        int space = trimmed.indexOf(' ');
        return space < 0 ? new KeyValuePair<>(trimmed, "") : new KeyValuePair<>(trimmed.substring(0, space), trimmed.substring(space + 1).trim());
    }
}
