package unnamed;

/**
 * Joins the pieces of a built string in order; numbers print in decimal.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
