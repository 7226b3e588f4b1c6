/*
 * Holds a shared pattern matching one word made only of Unicode letters, optionally ending in a
 * single period.
 */
package unnamed;

public abstract class WordPatterns {
    public static final RegexHolder WORD_PATTERN = new RegexHolder("^\\p{L}+\\.?$");
}
