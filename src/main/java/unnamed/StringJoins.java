package unnamed;

/**
 * Builds messages and paths from pieces.
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends separator then tail to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String separator, String tail) {
        return builder.append(separator).append(tail).toString();
    }
}
