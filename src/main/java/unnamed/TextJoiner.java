package unnamed;

/** Joins strings end to end, as Kotlin's string templates do. */
public final class TextJoiner extends StringUtils {

    private TextJoiner() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
