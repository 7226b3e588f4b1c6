/*
 * Builds one toString text through a shared StringBuilder: begin creates it, appendPair adds any
 * number of further pairs, and end appends the last value and its suffix and returns the string.
 */
package unnamed;

/** Builds a data class's toString: labels and int values in turn. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static StringBuilder begin(String label, int value, String label2, int value2, String next) {
        StringBuilder builder = new StringBuilder(label);
        // next is the label of the value that the following appendPair or end call appends first.
        builder.append(value).append(label2).append(value2).append(next);
        return builder;
    }

    public static void appendPair(StringBuilder builder, int value, String label, int value2, String next) {
        builder.append(value).append(label).append(value2).append(next);
    }

    public static String end(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
