package unnamed;

/**
 * Builds a value type's text such as "Palette(cardBg=1, readout=2, eyebrow=3)": open starts it with
 * the first fields, close appends the last field and the closing text.
 */
public final class DataClassStrings {
    private DataClassStrings() {
    }

    public static StringBuilder open(String name, int first, String label, int second, String nextLabel) {
        return new StringBuilder().append(name).append(first).append(label).append(second).append(nextLabel);
    }

    public static String close(StringBuilder builder, int last, String end) {
        return builder.append(last).append(end).toString();
    }
}
