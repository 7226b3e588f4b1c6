/*
 * Static steps that the models' hashCode and toString chain together: builderOf starts a
 * StringBuilder, appendPairs extends it, finishString ends it, and hashStep folds one field into a
 * running hash.
 */
package unnamed;

/** Steps of the models' hashCode and toString. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** (acc + hash of value) * multiplier, 0 for null. */
    public static int hashStep(Object value, int acc, int multiplier) {
        // For example, acc 3, a value hashing to 4 and multiplier 31 give (3 + 4) * 31 = 217.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void appendPairs(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String finishString(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatObject(Object value, String prefix) {
        // The prefix goes first even though it is the second parameter; a null value is appended
        // as "null".
        return prefix + value;
    }
}
