package unnamed;

import java.util.regex.Pattern;

/**
 * Helpers of the copied Cast models: the form of a Cast message namespace ("urn:x-cast:" and a
 * dotted name, as in urn:x-cast:com.google.cast.media) and a null-safe equality for their fields.
 */
public final class JsonPatterns {
    public static final Pattern pattern = Pattern.compile("urn:x-cast:[-A-Za-z0-9_]+(\\.[-A-Za-z0-9_]+)*");

    private JsonPatterns() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
