package unnamed;

/** Steps of the models' hashCode, each (acc + hash of value) * multiplier, and their toString text. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashFloat(int acc, float value, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, boolean value, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, boolean value, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String concatStrings(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Builds the bundle keys of the given field numbers (base 36), as the media classes do. */
    public static void checkValues(int a, int b, int c, int d, int e) {
        for (int field : new int[]{a, b, c, d, e}) {
            Integer.toString(field, 36);
        }
    }
}
