package unnamed;

/**
 * Joins the parts of media ids and error messages in the order given.
 */
public final class AppProvider {
    private AppProvider() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWithInt(String first, int value, String last) {
        return first + value + last;
    }

    public static String StartsWithStrategy(String first, String second, String third) {
        return first + second + third;
    }
}
