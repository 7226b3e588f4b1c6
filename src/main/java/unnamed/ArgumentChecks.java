package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Argument checks (Play services' Preconditions) under the name the callers use. */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /** The string, which must be neither null nor empty. */
    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void checkArgument(Object message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    /** Throws IllegalArgumentException when the value is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
