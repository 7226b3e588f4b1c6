package unnamed;

import java.text.Normalizer;

public abstract class SearchNormalizer {
  public static final SynchronizedLazy marksRegex;
  public static final SynchronizedLazy diacriticMarksRegex;
  public static final SynchronizedLazy punctuationRegex;
  public static final SynchronizedLazy whitespaceRegex;

  static {
    marksRegex = new SynchronizedLazy(new RegexProvider(4));
    diacriticMarksRegex = new SynchronizedLazy(new RegexProvider(5));
    punctuationRegex = new SynchronizedLazy(new RegexProvider(6));
    whitespaceRegex = new SynchronizedLazy(new RegexProvider(7));
  }

  /**
   * Checks str against str2 as given. If that fails, it checks str with marks removed against
   * str3, which must already be in that stripped form. Either matches at the start of str or of a
   * word of str.
   */
  public static final boolean matchesQuery(String str, String str2, String str3) {
    // At the start of the text or of one of its words, as search scores it: "kestrels" finds "The
    // Kestrels".
    if (StringUtils.startsWithIgnoreCase(str, str2, true) || SearchViewModel2.containsWord(str, str2)) {
      return true;
    }
    String stripped = stripDiacritics(str);
    return StringUtils.startsWithIgnoreCase(stripped, str3, true) || SearchViewModel2.containsWord(stripped, str3);
  }

  public static final String normalizeForSearch(String str) {
    String replace =
        ((RegexHolder) diacriticMarksRegex.getValue())
            .replace(Normalizer.normalize(str, Normalizer.Form.NFKD), "");
    String replace2 = ((RegexHolder) punctuationRegex.getValue()).replace(replace, " ");
    // Order matters: punctuation becomes spaces before the whitespace pass and trim, which then
    // tidy those spaces.
    return StringUtils.trim(((RegexHolder) whitespaceRegex.getValue()).replace(replace2, " "))
        .toString();
  }

  /**
   * A file name as search matches it: the extension dropped, the rest as normalizeForSearch makes
   * it, so "My_Song.mp3" gives "My Song".
   */
  public static final String normalizeForFilenameSearch(String str) {
    int dot = str.lastIndexOf('.');
    return normalizeForSearch(dot > 0 ? str.substring(0, dot) : str);
  }

  public static final String stripDiacritics(String str) {
    return ((RegexHolder) marksRegex.getValue())
        .replace(Normalizer.normalize(str, Normalizer.Form.NFKD), "");
  }
}
