package unnamed;

/**
 * Joins the parts of an error message.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String formatMessage(String prefix, String value) {
        return prefix + value;
    }

    public static String formatMessage(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
